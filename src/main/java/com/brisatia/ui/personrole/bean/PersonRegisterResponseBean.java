package com.brisatia.ui.personrole.bean;

import java.io.Serializable;

/**
 * 人物注册
 */
public class PersonRegisterResponseBean implements Serializable {
}
