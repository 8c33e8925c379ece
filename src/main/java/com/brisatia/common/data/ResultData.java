/*
 * Holds one arbitrary response object, set only through the createNew factory and read back with
 * getData.
 */
package com.brisatia.common.data;

/**
 * 接口返回数据的包装，DataCallBack 将其中的数据随 DataNotifyEvent 分发
 */
public class ResultData {
    private Object mData;

    public static ResultData createNew(Object data) {
        ResultData resultData = new ResultData();
        resultData.mData = data;
        return resultData;
    }

    public Object getData() {
        return mData;
    }
}
