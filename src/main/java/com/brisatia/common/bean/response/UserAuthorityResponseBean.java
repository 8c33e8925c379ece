/*
 * Holds the parsed form of a JSON response whose top-level object carries an "auth_list" object of
 * integer entries. Gson fills mAuthList from "auth_list", and fills each int of AuthListBean from
 * the key named in its @SerializedName, so the JSON names decide the mapping, not the Java names.
 * Callers reach a value only through getAuthList() and then one of the nested getters, each of
 * which returns the stored int unchanged. Both classes implement Serializable, so a parsed
 * instance can pass through Java serialization with its nested object.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds it through the implicit no-argument constructor and then writes the annotated field
 * directly, so no setter runs during parsing.
 */
public class UserAuthorityResponseBean implements Serializable {

    /**
     * Null after parsing when "auth_list" is missing or given as JSON null, so getAuthList() can
     * return null and callers must check it before reading any entry.
     */
    @SerializedName("auth_list")
    private AuthListBean mAuthList;

    /**
     * Returns the held nested instance itself, so changes made through its setters are seen by
     * every later reader of this response.
     */
    public AuthListBean getAuthList() {
        return mAuthList;
    }

    /**
     * Replaces the whole nested object; passing null makes later getAuthList() calls return null,
     * and Gson's toJson then leaves out "auth_list" under its default settings.
     */
    public void setAuthList(AuthListBean mAuthList) {
        this.mAuthList = mAuthList;
    }

    /**
     * Must stay Serializable: the outer class holds a reference to it, and Java serialization of a
     * response with a non-null mAuthList would otherwise throw NotSerializableException. Being
     * static, it carries no hidden reference to an outer response.
     */
    public static class AuthListBean implements Serializable {
        /**
         * Every field is a primitive int with no initializer, so a key absent from "auth_list" or
         * given as JSON null leaves it at 0, and that 0 cannot be told apart from an explicit 0;
         * e.g. {"auth_list":{"enter_faLib":1}} yields getEnterFaLib() == 1 and getAllOrgTzCase()
         * == 0.
         */
        @SerializedName("all_org_tzCase")
        private int mAllOrgTzCase;
        /**
         * Gson reads a quoted numeric string such as "1" into an int. A fraction such as 1.5, a
         * boolean, or a number beyond int range makes the whole parse throw instead of setting
         * this field.
         */
        @SerializedName("all_org_faCase")
        private int mAllOrgFaCase;

        /**
         * Each annotation string must match the server's key exactly, including case. If one
         * character differs, Gson skips the incoming key as unknown, the field stays 0, and no
         * error is raised.
         */
        @SerializedName("enter_eventLib")
        private int mEnterEventLib;
        @SerializedName("enter_productLib")
        private int mEnterProductLib;
        @SerializedName("enter_agencyLib")
        private int mEnterAgencyLib;
        @SerializedName("enter_faLib")
        private int mEnterFaLib;
        @SerializedName("func_activity_transmit")
        private int mFuncActivityTransmit;
        @SerializedName("enter_activity_anonymous")
        private int mEnterActivityAnonymous;
        @SerializedName("func_activity_post")
        private int mFuncActivityPost;
        /**
         * Keys such as "func_proLib_filte" are matched verbatim. The Java field can be renamed
         * without affecting JSON while the annotation text stays the same, but the default
         * serialVersionUID is computed from the class's members, so renaming, adding or removing a
         * field makes earlier Java-serialized instances fail to read.
         */
        @SerializedName("func_proLib_filte")
        private int mFuncProLibFilte;
        @SerializedName("func_orgTzCase_filte")
        private int mFuncOrgTzCaseFilte;
        @SerializedName("enter_pro_rzDemand")
        private int mEnterProRzDemand;
        @SerializedName("enter_financing_pro")
        private int mEnterFinancingPro;
        @SerializedName("func_eventLib_filte")
        private int mFuncEventLibFilte;
        @SerializedName("func_financingPro_filte")
        private int mFuncFinancingProFilte;
        @SerializedName("enter_payService")
        private int mEnterPayService;
        @SerializedName("enter_demandHall")
        private int mEnterDemandHall;
        @SerializedName("enter_findPerson")
        private int mEnterFindPerson;
        /**
         * If the JSON repeats a key inside "auth_list", Gson's reflective reading assigns each
         * occurrence in turn, so the last value is the one kept.
         */
        @SerializedName("enter_recurit")
        private int mEnterRecurit;
        @SerializedName("func_agencyLib_filte")
        private int mFuncAgencyLibFilte;
        @SerializedName("func_faLib_filte")
        private int mFuncFaLibFilte;
        @SerializedName("func_pro_addTag")
        private int mFuncProAddTag;
        @SerializedName("enter_news_subscribe")
        private int mEnterNewsSubscribe;
        @SerializedName("enter_app_dayLive")
        private int mEnterAppDayLive;
        @SerializedName("func_theme_focus")
        private int mFuncThemeFocus;
        @SerializedName("func_payservice_answer")
        private int mFuncPayserviceAnswer;
        @SerializedName("func_payservice_post")
        private int mFuncPayservicePost;
        @SerializedName("func_demandHall_post")
        private int mFuncDemandHallPost;
        @SerializedName("func_recurit_post")
        private int mFuncRecuritPost;
        /**
         * No two fields may share an annotation value; if a new field reuses an existing key, Gson
         * throws IllegalArgumentException when it first builds the adapter for this class.
         */
        @SerializedName("all_pro_team")
        private int mAllProTeam;
        @SerializedName("all_pro_investor")
        private int mAllProInvestor;
        @SerializedName("all_org_team")
        private int mAllOrgTeam;
        @SerializedName("all_person_faCase")
        private int mAllPersonFaCase;
        @SerializedName("all_person_tzCase")
        private int mAllPersonTzCase;
        @SerializedName("all_org_faPro")
        private int mAllOrgFaPro;
        @SerializedName("func_existcase_filte")
        private int mFuncExistcaseFilte;
        @SerializedName("all_org_managefund")
        private int mAllOrgManagefund;
        @SerializedName("enter_proorg_track")
        private int mEnterProorgTrack;
        @SerializedName("func_track_click")
        private int mFuncTrackClick;
        @SerializedName("all_org_gp")
        private int mAllOrgGp;
        @SerializedName("enter_hotSearchPro")
        private int mEnterHotSearchPro;
        @SerializedName("func_post_financial")
        private int mFuncPostFinancial;
        @SerializedName("enter_faEventLib")
        private int mEnterFaEventLib;
        @SerializedName("all_org_lp")
        private int mAllOrgLp;
        @SerializedName("all_detail_trackInfo")
        private int mAllDetailTrackInfo;
        @SerializedName("enter_hotSearchTag")
        private int mEnterHotSearchTag;
        @SerializedName("enter_goodChoicePro")
        private int mEnterGoodChoicePro;
        @SerializedName("enter_newIPOLibrary")
        private int mEnterNewIPOLibrary;
        @SerializedName("enter_latestTrack")
        private int mEnterLatestTrack;
        @SerializedName("func_cliam_pro")
        private int mFuncCliamPro;
        @SerializedName("enter_enProductLib")
        private int mEnterEnProductLib;
        @SerializedName("enter_productSourcing")
        private int mEnterProductSourcing;
        /**
         * Unlike the fields above, these four have no m prefix; Gson still maps them through the
         * annotation, so the prefix plays no part in parsing.
         */
        @SerializedName("all_equity_trade")
        private int allEquityTrade;
        @SerializedName("all_financingpro")
        private int allFinancingpro;
        @SerializedName("all_pro_similar")
        private int allProSimilar;
        @SerializedName("all_pro_zhaopin")
        private int allProZhaopin;

        /**
         * Getters and setters do no checking or conversion: any int, including a negative one, is
         * stored and returned as is, so what each value means is left to the callers.
         */
        public int getEnterActivityAnonymous() {
            return mEnterActivityAnonymous;
        }

        /**
         * Setters let a caller build or change an instance without JSON, for example in tests;
         * Gson bypasses them and assigns fields by reflection.
         */
        public void setEnterActivityAnonymous(int mEnterActivityAnonymous) {
            this.mEnterActivityAnonymous = mEnterActivityAnonymous;
        }

        public int getAllOrgTzCase() {
            return mAllOrgTzCase;
        }

        public void setAllOrgTzCase(int mAllOrgTzCase) {
            this.mAllOrgTzCase = mAllOrgTzCase;
        }

        public int getFuncActivityPost() {
            return mFuncActivityPost;
        }

        /**
         * Gson's toJson writes every int field here, zeros included, because primitives are never
         * null; a parse followed by toJson therefore turns an absent key into an explicit 0.
         */
        public void setFuncActivityPost(int mFuncActivityPost) {
            this.mFuncActivityPost = mFuncActivityPost;
        }

        public int getFuncActivityTransmit() {
            return mFuncActivityTransmit;
        }

        public void setFuncActivityTransmit(int mFuncActivityTransmit) {
            this.mFuncActivityTransmit = mFuncActivityTransmit;
        }

        public int getFuncProAddTag() {
            return mFuncProAddTag;
        }

        public void setFuncProAddTag(int mFuncProAddTag) {
            this.mFuncProAddTag = mFuncProAddTag;
        }

        public int getEnterEventLib() {
            return mEnterEventLib;
        }

        public void setEnterEventLib(int mEnterEventLib) {
            this.mEnterEventLib = mEnterEventLib;
        }

        public int getEnterProductLib() {
            return mEnterProductLib;
        }

        public void setEnterProductLib(int mEnterProductLib) {
            this.mEnterProductLib = mEnterProductLib;
        }

        public int getEnterAgencyLib() {
            return mEnterAgencyLib;
        }

        public void setEnterAgencyLib(int mEnterAgencyLib) {
            this.mEnterAgencyLib = mEnterAgencyLib;
        }

        /**
         * Each key has its own field: setting one value never changes another, and no method here
         * reads two fields together.
         */
        public int getEnterFaLib() {
            return mEnterFaLib;
        }

        public void setEnterFaLib(int mEnterFaLib) {
            this.mEnterFaLib = mEnterFaLib;
        }

        public int getEnterFinancingPro() {
            return mEnterFinancingPro;
        }

        public void setEnterFinancingPro(int mEnterFinancingPro) {
            this.mEnterFinancingPro = mEnterFinancingPro;
        }

        public int getEnterProRzDemand() {
            return mEnterProRzDemand;
        }

        public void setEnterProRzDemand(int mEnterProRzDemand) {
            this.mEnterProRzDemand = mEnterProRzDemand;
        }

        public int getFuncFinancingProFilte() {
            return mFuncFinancingProFilte;
        }

        public void setFuncFinancingProFilte(int mFuncFinancingProFilte) {
            this.mFuncFinancingProFilte = mFuncFinancingProFilte;
        }

        public int getFuncProLibFilte() {
            return mFuncProLibFilte;
        }

        public void setFuncProLibFilte(int mFuncProLibFilte) {
            this.mFuncProLibFilte = mFuncProLibFilte;
        }

        public int getFuncEventLibFilte() {
            return mFuncEventLibFilte;
        }

        public void setFuncEventLibFilte(int mFuncEventLibFilte) {
            this.mFuncEventLibFilte = mFuncEventLibFilte;
        }

        public int getFuncOrgTzCaseFilte() {
            return mFuncOrgTzCaseFilte;
        }

        public void setFuncOrgTzCaseFilte(int mFuncOrgTzCaseFilte) {
            this.mFuncOrgTzCaseFilte = mFuncOrgTzCaseFilte;
        }

        public int getEnterPayService() {
            return mEnterPayService;
        }

        public void setEnterPayService(int mEnterPayService) {
            this.mEnterPayService = mEnterPayService;
        }

        public int getEnterDemandHall() {
            return mEnterDemandHall;
        }

        public void setEnterDemandHall(int mEnterDemandHall) {
            this.mEnterDemandHall = mEnterDemandHall;
        }

        public int getEnterFindPerson() {
            return mEnterFindPerson;
        }

        public void setEnterFindPerson(int mEnterFindPerson) {
            this.mEnterFindPerson = mEnterFindPerson;
        }

        public int getEnterRecurit() {
            return mEnterRecurit;
        }

        public void setEnterRecurit(int mEnterRecurit) {
            this.mEnterRecurit = mEnterRecurit;
        }

        public int getFuncAgencyLibFilte() {
            return mFuncAgencyLibFilte;
        }

        public void setFuncAgencyLibFilte(int mFuncAgencyLibFilte) {
            this.mFuncAgencyLibFilte = mFuncAgencyLibFilte;
        }

        public int getFuncFaLibFilte() {
            return mFuncFaLibFilte;
        }

        public void setFuncFaLibFilte(int mFuncFaLibFilte) {
            this.mFuncFaLibFilte = mFuncFaLibFilte;
        }

        public int getEnterNewsSubscribe() {
            return mEnterNewsSubscribe;
        }

        public void setEnterNewsSubscribe(int mEnterNewsSubscribe) {
            this.mEnterNewsSubscribe = mEnterNewsSubscribe;
        }

        public int getEnterAppDayLive() {
            return mEnterAppDayLive;
        }

        public void setEnterAppDayLive(int mEnterAppDayLive) {
            this.mEnterAppDayLive = mEnterAppDayLive;
        }

        public int getFuncThemeFocus() {
            return mFuncThemeFocus;
        }

        public void setFuncThemeFocus(int mFuncThemeFocus) {
            this.mFuncThemeFocus = mFuncThemeFocus;
        }

        public int getFuncPayservicePost() {
            return mFuncPayservicePost;
        }

        /**
         * Fields are plain, unsynchronized ints. A value set on one thread is guaranteed visible
         * to another only after some happens-before link, such as handing the object over through
         * a synchronized queue.
         */
        public void setFuncPayservicePost(int mFuncPayservicePost) {
            this.mFuncPayservicePost = mFuncPayservicePost;
        }

        public int getFuncPayserviceAnswer() {
            return mFuncPayserviceAnswer;
        }

        public void setFuncPayserviceAnswer(int mFuncPayserviceAnswer) {
            this.mFuncPayserviceAnswer = mFuncPayserviceAnswer;
        }

        public int getFuncDemandHallPost() {
            return mFuncDemandHallPost;
        }

        public void setFuncDemandHallPost(int mFuncDemandHallPost) {
            this.mFuncDemandHallPost = mFuncDemandHallPost;
        }

        public int getFuncRecuritPost() {
            return mFuncRecuritPost;
        }

        public void setFuncRecuritPost(int mFuncRecuritPost) {
            this.mFuncRecuritPost = mFuncRecuritPost;
        }

        /**
         * Neither class overrides equals or hashCode, so two instances with identical values
         * compare unequal and do not work as matching keys in a hash map.
         */
        public int getAllProTeam() {
            return mAllProTeam;
        }

        public void setAllProTeam(int mAllProTeam) {
            this.mAllProTeam = mAllProTeam;
        }

        public int getAllProInvestor() {
            return mAllProInvestor;
        }

        public void setAllProInvestor(int mAllProInvestor) {
            this.mAllProInvestor = mAllProInvestor;
        }

        public int getAllOrgTeam() {
            return mAllOrgTeam;
        }

        public void setAllOrgTeam(int mAllOrgTeam) {
            this.mAllOrgTeam = mAllOrgTeam;
        }

        public int getAllOrgFaCase() {
            return mAllOrgFaCase;
        }

        public void setAllOrgFaCase(int mAllOrgFaCase) {
            this.mAllOrgFaCase = mAllOrgFaCase;
        }

        public int getAllOrgFaPro() {
            return mAllOrgFaPro;
        }

        public void setAllOrgFaPro(int mAllOrgFaPro) {
            this.mAllOrgFaPro = mAllOrgFaPro;
        }

        public int getAllPersonTzCase() {
            return mAllPersonTzCase;
        }

        public void setAllPersonTzCase(int mAllPersonTzCase) {
            this.mAllPersonTzCase = mAllPersonTzCase;
        }

        public int getAllPersonFaCase() {
            return mAllPersonFaCase;
        }

        public void setAllPersonFaCase(int mAllPersonFaCase) {
            this.mAllPersonFaCase = mAllPersonFaCase;
        }

        public int getFuncExistcaseFilte() {
            return mFuncExistcaseFilte;
        }

        public void setFuncExistcaseFilte(int mFuncExistcaseFilte) {
            this.mFuncExistcaseFilte = mFuncExistcaseFilte;
        }

        /**
         * toString is not overridden either, so logging an instance prints the class name and an
         * identity hash rather than these values.
         */
        public int getAllOrgManagefund() {
            return mAllOrgManagefund;
        }

        public void setAllOrgManagefund(int mAllOrgManagefund) {
            this.mAllOrgManagefund = mAllOrgManagefund;
        }

        public int getEnterProorgTrack() {
            return mEnterProorgTrack;
        }

        public void setEnterProorgTrack(int mEnterProorgTrack) {
            this.mEnterProorgTrack = mEnterProorgTrack;
        }

        public int getFuncTrackClick() {
            return mFuncTrackClick;
        }

        public void setFuncTrackClick(int mFuncTrackClick) {
            this.mFuncTrackClick = mFuncTrackClick;
        }

        public int getAllOrgGp() {
            return mAllOrgGp;
        }

        public void setAllOrgGp(int mAllOrgGp) {
            this.mAllOrgGp = mAllOrgGp;
        }

        public int getEnterHotSearchPro() {
            return mEnterHotSearchPro;
        }

        public void setEnterHotSearchPro(int mEnterHotSearchPro) {
            this.mEnterHotSearchPro = mEnterHotSearchPro;
        }

        public int getFuncPostFinancial() {
            return mFuncPostFinancial;
        }

        public void setFuncPostFinancial(int mFuncPostFinancial) {
            this.mFuncPostFinancial = mFuncPostFinancial;
        }

        public int getEnterFaEventLib() {
            return mEnterFaEventLib;
        }

        public void setEnterFaEventLib(int mEnterFaEventLib) {
            this.mEnterFaEventLib = mEnterFaEventLib;
        }

        public int getAllOrgLp() {
            return mAllOrgLp;
        }

        public void setAllOrgLp(int mAllOrgLp) {
            this.mAllOrgLp = mAllOrgLp;
        }

        public int getAllDetailTrackInfo() {
            return mAllDetailTrackInfo;
        }

        public void setAllDetailTrackInfo(int mAllDetailTrackInfo) {
            this.mAllDetailTrackInfo = mAllDetailTrackInfo;
        }

        public int getEnterHotSearchTag() {
            return mEnterHotSearchTag;
        }

        public void setEnterHotSearchTag(int mEnterHotSearchTag) {
            this.mEnterHotSearchTag = mEnterHotSearchTag;
        }

        public int getEnterGoodChoicePro() {
            return mEnterGoodChoicePro;
        }

        public void setEnterGoodChoicePro(int mEnterGoodChoicePro) {
            this.mEnterGoodChoicePro = mEnterGoodChoicePro;
        }

        /**
         * Nothing ties a getter to its field except the body. A new key needs its own field, its
         * annotation and, for callers, a getter and setter that read and write that same field.
         */
        public int getEnterNewIPOLibrary() {
            return mEnterNewIPOLibrary;
        }

        public void setEnterNewIPOLibrary(int mEnterNewIPOLibrary) {
            this.mEnterNewIPOLibrary = mEnterNewIPOLibrary;
        }

        public int getEnterLatestTrack() {
            return mEnterLatestTrack;
        }

        public void setEnterLatestTrack(int mEnterLatestTrack) {
            this.mEnterLatestTrack = mEnterLatestTrack;
        }

        public int getFuncCliamPro() {
            return mFuncCliamPro;
        }

        public void setFuncCliamPro(int mFuncCliamPro) {
            this.mFuncCliamPro = mFuncCliamPro;
        }

        public int getEnterEnProductLib() {
            return mEnterEnProductLib;
        }

        public void setEnterEnProductLib(int mEnterEnProductLib) {
            this.mEnterEnProductLib = mEnterEnProductLib;
        }

        public int getEnterProductSourcing() {
            return mEnterProductSourcing;
        }

        public void setEnterProductSourcing(int mEnterProductSourcing) {
            this.mEnterProductSourcing = mEnterProductSourcing;
        }

        /**
         * An instance created with new and never set or parsed returns 0 here, as every getter in
         * this class does.
         */
        public int getAllEquityTrade() {
            return allEquityTrade;
        }

        public void setAllEquityTrade(int allEquityTrade) {
            this.allEquityTrade = allEquityTrade;
        }

        public int getAllFinancingpro() {
            return allFinancingpro;
        }

        public void setAllFinancingpro(int allFinancingpro) {
            this.allFinancingpro = allFinancingpro;
        }

        public int getAllProSimilar() {
            return allProSimilar;
        }

        public void setAllProSimilar(int allProSimilar) {
            this.allProSimilar = allProSimilar;
        }

        public int getAllProZhaopin() {
            return allProZhaopin;
        }

        /**
         * Assigning here after parsing changes only this in-memory object; nothing in the class
         * sends the change anywhere or records that it happened.
         */
        public void setAllProZhaopin(int allProZhaopin) {
            this.allProZhaopin = allProZhaopin;
        }
    }
}
