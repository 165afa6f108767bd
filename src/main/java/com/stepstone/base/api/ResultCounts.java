/*
 * Jackson model of three result counts keyed main, recommended and regionalExtended; absent keys
 * leave 0, and only main can be changed afterwards.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ResultCounts {

    @JsonProperty("main")
    private long main;

    @JsonProperty("recommended")
    private long recommended;

    @JsonProperty("regionalExtended")
    private long regionalExtended;

    public long getMain() {
        return main;
    }

    public long getRecommended() {
        return recommended;
    }

    public long getRegionalExtended() {
        return regionalExtended;
    }

    public void setMain(long newMainNumber) {
        main = newMainNumber;
    }

}
