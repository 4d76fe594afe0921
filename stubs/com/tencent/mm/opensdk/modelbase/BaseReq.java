// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android; the served AAR is left
// out of the pom because its classes fail bytecode verification on the JVM). A request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
