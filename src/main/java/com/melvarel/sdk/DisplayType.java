package com.melvarel.sdk;

/**
 * Types of messages supported by the platform.
 */
public enum DisplayType
{ Undefined(-2),
    /**
     * Hidden in app message type
     */
    Hidden(-1),
    /**
     * Alert in app message type
     */
    Alert(0),
    /**
     * Html in app message type
     */
    Html(1),
    /**
     * Url in app message type
     */
    Url(2),
    /**
     * Image in app message type
     */
    Image(3),
    /**
     * Map in app message type
     */
    Map(4),
    /**
     * Passbook in app message type
     */
    Passbook(5);

    /**
     * The numeric value that fromId maps back to this constant.
     */
    private final int id;

    /**
     * Creates a DisplayType from the id of the related constant
     * @param id The numerical value of the type
     * @return a DisplayType
     */
    public static DisplayType fromId(int id)
    {
        // Maps the numeric ids used by the platform; unknown ids return null rather than
        // Undefined, so callers must handle null.
        switch(id)
        {
            case -2:
                return Undefined;
            case -1:
                return Hidden;
            case 0 :
                return Alert;
            case 1 :
                return Html;
            case 2 :
                return Url;
            case 3 :
                return Image;
            case 4 :
                return Map;
            case 5 :
                return Passbook;
        }

        return null;
    }

    DisplayType(int id)
    {
        this.id = id;
    }
}
