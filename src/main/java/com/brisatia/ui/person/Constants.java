/*
 * Shared string keys for Intent and Bundle extras, plus integer request and result codes, for the
 * person profile editing screens. EditEduFragment is one user: it checks EDIT_INFORM_RESULT_CODE
 * and the school2 and major request codes in onActivityResult. Lookups compare equal strings or
 * ints, so a sender and its receiver must use the same constant.
 */
package com.brisatia.ui.person;

public class Constants {
    /**
     * Extra keys. CLAIM_PERSON_ID and EDIT_INFORM_PERSON_ID share the value "person_id", so both
     * read the same entry in one Bundle.
     */
    public static final String CLAIM_PERSON_ID = "person_id";
    public static final String CLAIM_ID = "claim_id";
    public static final String CLAIM_DATA = "data";
    public static final String CLAIM_FROM = "from";
    public static final String EDIT_INFORM_TITLE = "title";
    public static final String EDIT_INFORM_VALUE = "value";
    public static final String EDIT_INFORM_TYPE = "type";
    public static final String EDIT_INFORM_TICKET = "ticket";
    /**
     * Result code a child edit screen returns; EditEduFragment ignores results that carry any
     * other code.
     */
    public static final int EDIT_INFORM_RESULT_CODE = 101;

    /**
     * Field keys, passed as the type argument of readyEditInform (EDIT_INFORM_SCHOOL2 and
     * EDIT_INFORM_MAJOR in EditEduFragment). EDIT_INFORM_COMPANY, EDIT_INFORM_PARAM_COMPANY and
     * EDIT_INFORM_SUBMIT_TYPE_COMPANY all equal "company".
     */
    public static final String EDIT_INFORM_TZTYPE = "tztype";
    public static final String EDIT_INFORM_TZCASE = "tzcase";
    public static final String EDIT_INFORM_FIELD = "lingyu";
    public static final String EDIT_INFORM_STAGE = "jieduan";
    public static final String EDIT_INFORM_INTRODUCE = "jieshao";
    public static final String EDIT_INFORM_COMPANY = "company";
    public static final String EDIT_INFORM_COMPANY2 = "company2";
    public static final String EDIT_INFORM_ZHIWEI2 = "zhiwei2";
    public static final String EDIT_INFORM_JIGOU = "jigou";
    public static final String EDIT_INFORM_JIGOU2 = "jigou2";
    public static final String EDIT_INFORM_EDU = "edu";
    public static final String EDIT_INFORM_MAJOR = "major2";
    public static final String EDIT_INFORM_WORK = "work";
    public static final String EDIT_INFORM_WIN = "win";
    public static final String EDIT_INFORM_SCHOOL2 = "school2";
    /**
     * Request codes for startActivityForResult. Several pairs share a value: 1012 for FIELD and
     * ZHIWEI2, 1013 for STAGE and SCHOOL2, 1014 for MAJOR and TZCASE, and 1016 for
     * COMPANY_OR_JIGOU and EDU. A single switch can list only one constant of each pair as a case,
     * and a screen can tell a returning pair apart only if it starts just one of them.
     */
    public static final int EDIT_INFORM_TZTYPE_CODE = 1001;
    public static final int EDIT_INFORM_INTRODUCE_CODE = 1011;
    public static final int EDIT_INFORM_STAGE_CODE = 1013;
    public static final int EDIT_INFORM_FIELD_CODE = 1012;
    public static final int EDIT_INFORM_MAJOR_CODE = 1014;
    public static final int EDIT_INFORM_TZCASE_CODE = 1014;
    public static final int EDIT_INFORM_SCHOOL2_CODE = 1013;
    public static final int EDIT_INFORM_ZHIWEI2_CODE = 1012;

    public static final int EDIT_INFORM_COMPANY_OR_JIGOU_CODE = 1016;
    public static final int EDIT_INFORM_EDU_CODE = 1016;
    public static final int EDIT_INFORM_WORK_CODE = 1015;
    public static final int EDIT_INFORM_WIN_CODE = 1017;

    public static final String EDIT_INFORM_SAVE = "save";
    public static final String EDIT_INFORM_NEW_ADD = "new_add";

    public static final String EDIT_INFORM_CAN_DEL = "edit_inform_can_del";

    public static final String EDIT_INFORM_PARAM_ICON = "icon";
    public static final String EDIT_INFORM_PARAM_COMPANY = "company";
    public static final String EDIT_INFORM_PARAM_PRODUCT = "data_product";
    public static final String EDIT_INFORM_PARAM_HANGEYE = "data_hangye";
    public static final String EDIT_INFORM_PARAM_CASES = "cases";

    public static final String EDIT_INFORM_NO_SUBMIT = "eidt_inform_no_submit";
    public static final String CREATE_ROLE_TEXT = "create_role_text";
    public static final String CREATE_DESC_TEXT = "create_desc_text";

    /**
     * Same strings as EDIT_INFORM_COMPANY and EDIT_INFORM_JIGOU.
     */
    public static final String EDIT_INFORM_SUBMIT_TYPE_COMPANY = "company";
    public static final String EDIT_INFORM_SUBMIT_TYPE_JIGOU = "jigou";

    public static final String EDIT_INFORM_PERSON_ID = "person_id";
}
