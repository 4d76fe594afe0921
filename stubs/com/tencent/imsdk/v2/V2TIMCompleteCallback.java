// Stand-in for Tencent IM SDK's V2TIMCompleteCallback (com.tencent.imsdk.v2): one callback for success (code 0) and failure.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
