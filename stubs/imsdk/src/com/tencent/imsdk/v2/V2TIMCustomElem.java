/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

/** The payload of a custom message (the app sends JSON) with its description and extension. */
public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
