/*
 * Holds one country's locale data (code, name, language list, support email, ssa domain address
 * and ssa origin id) as a Serializable value, with static helpers that search a list of countries
 * by code.
 */
package app.model.locale;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Country implements Serializable {

    private String code;
    private String name;
    private ArrayList<Language> languages;
    private String supportEmail;
    private String ssaDomainAddress;
    private Long ssaOriginId;

    public Country() {

    }

    /**
     * Returns the codes in list order, one per country, keeping duplicates and nulls; a null list
     * throws NullPointerException.
     */
    public static List<String> extractCodes(List<Country> countries) {
        List<String> result = new ArrayList<>(countries.size());

        for (Country country : countries) {
            result.add(country.getCode());
        }

        return result;
    }

    /**
     * Linear search returning the index of the first country whose code equals the argument, else
     * -1; for codes [de, at] and code at it returns 1. A country with a null code throws
     * NullPointerException when reached.
     */
    public static int indexOfCode(String code, List<Country> countries) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCode().equals(code)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Languages go through setLanguages, so the stored list is a copy and later changes to the
     * caller's list do not affect this country.
     */
    public Country(String code, String name, List<Language> languages, String email,
                   String ssaDomainAddress, Long ssaOriginId) {
        this.code = code;
        this.name = name;
        supportEmail = email;
        this.ssaDomainAddress = ssaDomainAddress;
        this.ssaOriginId = ssaOriginId;
        setLanguages(languages);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSsaDomainAddress() {
        return ssaDomainAddress;
    }

    public Long getSsaOriginId() {
        return ssaOriginId;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    /**
     * Copies into a new ArrayList and turns null into an empty list, so after this call languages
     * is never null; the no-arg constructor leaves it null.
     */
    public void setLanguages(List<Language> languages) {
        this.languages = languages == null ? new ArrayList<Language>() : new ArrayList<>(languages);
    }

    @Override
    public String toString() {
        return "SCCountry{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", languages=" + languages +
                ", supportEmail='" + supportEmail + '\'' +
                ", ssaDomainAddress='" + ssaDomainAddress + '\'' +
                ", ssaOriginId='" + ssaOriginId + '\'' +
                '}';
    }
}
