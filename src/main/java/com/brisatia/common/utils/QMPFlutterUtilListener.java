/*
 * Callback that receives each call from Flutter's shared method channel, together with its reply
 * handle.
 */
package com.brisatia.common.utils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * flutter事件接口
 */
public interface QMPFlutterUtilListener {

    void onCallChannel(MethodCall call, MethodChannel.Result result);

}
