// Stand-in for Umeng U-Push's tag manager (push >= 6.4): no push service here.
package com.umeng.message;

import com.umeng.message.api.UPushTagCallback;

public class TagManager {

    /** 标签操作结果 */
    public static class Result {
        public final String status;
        public final String msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }

    TagManager() {
    }

    public void addTags(UPushTagCallback<Result> callback, String... tags) {
        fail(callback);
    }

    public void deleteTags(UPushTagCallback<Result> callback, String... tags) {
        fail(callback);
    }

    /**
     * The real SDK sends the tags to the push server; this stub reports status "fail" for every
     * call.
     */
    private void fail(UPushTagCallback<Result> callback) {
        if (callback != null) {
            callback.onMessage(false, new Result("fail", PushAgent.NO_SERVICE));
        }
    }
}
