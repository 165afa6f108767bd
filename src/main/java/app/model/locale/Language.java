/*
 * Serializable pair of a language code and name, used as the element type of Country's language
 * list; the no-arg constructor leaves both fields null.
 */
package app.model.locale;

import java.io.Serializable;

public class Language implements Serializable {
    private String code;
    private String name;

    public Language() {
    }

    public Language(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "SCLanguage{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
