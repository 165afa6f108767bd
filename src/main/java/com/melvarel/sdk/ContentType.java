/*
 * Maps each content type to its integer code; fromValue scans the constants in declaration order
 * and returns the first one whose code matches.
 */
package com.melvarel.sdk;

/**
 * The content type of an in-app content message (the "type" of its "sm" payload).
 */
public enum ContentType
{
    Undefined(-1),
    Html(1),
    Url(2),
    Image(3),
    Passbook(5);

    private final int value;

    ContentType(int value)
    {
        this.value = value;
    }

    /**
     * Unknown values give Undefined.
     */
    static ContentType fromValue(int value)
    {
        for (ContentType type : values())
        {
            if (type.value == value)
            {
                return type;
            }
        }
        // Reached for codes such as 0 or 4, which match no constant.
        return Undefined;
    }
}
