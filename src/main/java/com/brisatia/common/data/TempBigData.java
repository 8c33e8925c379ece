/*
 * Holds four static, mutable lists of person-related response items (news, investment cases,
 * service cases and wins). The lists live for the whole process and are shared by any code that
 * reads or replaces them; nothing here clears them.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

public class TempBigData {
    public static List<PersonDetailResponseBean.ListBean.PersonNewsBean> personNews = new ArrayList<>();
    public static List<PersonInvestInfoResponseBean.ListBean.TzanliBean> personCases = new ArrayList<>();
    public static List<PersonFacaseResponseBean.ListBean> personServiceCases = new ArrayList<>();
    public static List<PersonDetailResponseBean.ListBean.WinExperienceBean> personWins = new ArrayList<>();
}
