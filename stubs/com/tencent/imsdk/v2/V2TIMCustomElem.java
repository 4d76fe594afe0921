// Stand-in for Tencent IM SDK's V2TIMCustomElem (com.tencent.imsdk.v2): the app-defined payload of a custom message (here JSON bytes).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {
    byte[] data;
    String description;
    byte[] extension;

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }
}
