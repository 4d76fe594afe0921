// Stand-in for TUICore's TUIExtensionInfo (com.tencent.qcloud.tuicore.interfaces): one extension (menu entry) offered at an extension point.
package com.tencent.qcloud.tuicore.interfaces;

public class TUIExtensionInfo {
    private String text;
    private int weight;
    private Object icon;
    private TUIExtensionEventListener extensionListener;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public TUIExtensionEventListener getExtensionListener() {
        return extensionListener;
    }

    public void setExtensionListener(TUIExtensionEventListener extensionListener) {
        this.extensionListener = extensionListener;
    }
}
