/*
 * Decides whether a contact prompt should be shown and carries the prompt's templates. isShow is
 * the gate: it returns true only when is_notice equals "1" and at least one Template exists.
 * Unlike the other beans here, no field carries @SerializedName, and the class does not implement
 * Serializable.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import java.util.List;

public class ShowAllowContractTipsBean {

    /// 是否展示联系弹窗 1是
    private String is_notice;

    private List<Template> template;

    public String getIs_notice() {
        return is_notice;
    }

    public void setIs_notice(String is_notice) {
        this.is_notice = is_notice;
    }

    public List<Template> getTemplate() {
        return template;
    }

    public void setTemplate(List<Template> template) {
        this.template = template;
    }

    public static class Template {
        private String title;
        // \n 换行
        private String content;
        private String left_button;
        private String right_button;
        private String small_content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            // Each literal backslash-n pair becomes a real newline, and the result is written back
            // into the field. As a result, a null or empty content becomes "" after the first
            // call.
            content = TextUtils.isEmpty(content) ? "" : content.replace("\\n", "\n");
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLeft_button() {
            return left_button;
        }

        public void setLeft_button(String left_button) {
            this.left_button = left_button;
        }

        public String getRight_button() {
            return right_button;
        }

        public void setRight_button(String right_button) {
            this.right_button = right_button;
        }

        public String getSmall_content() {
            return small_content;
        }

        public void setSmall_content(String small_content) {
            this.small_content = small_content;
        }
    }

    public boolean isShow(){
        // TextUtils.equals accepts null, so a missing is_notice simply yields false. Values such
        // as "01" or " 1" also yield false.
        if(TextUtils.equals(is_notice, "1")){
            // An empty or null template list suppresses the prompt even when is_notice is "1".
            if(template != null && template.size() > 0){
                return true;
            }
        }
        return false;
    }
}
