/*
 * Event carrying a region identifier, extending Message with a null first argument and no
 * callback. Its serialized form appends a boxed version number and the region ID after the
 * superclass fields, and equality and hashing add the region ID to the inherited ones. regionId
 * must be non-null for equals and hashCode, which call methods on it.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class RegionEvent extends Message {
    /**
     * Version ID for serialization
     */
    static final long serialVersionUID = 1L;

    public RegionEvent(){
    }


    /**
     * Written to the stream after the superclass fields; readExternal reads it back but reads
     * regionId regardless of its value.
     */
    double smVersion = 1.5;

    public String regionId;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        RegionEvent that = (RegionEvent) o;

        return regionId.equals(that.regionId);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + regionId.hashCode();
        return result;
    }

    @Override
    public void readExternal(ObjectInput objInput) throws IOException, ClassNotFoundException {
        super.readExternal(objInput);
        double version = (Double) objInput.readObject();
        regionId = (String) objInput.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput objOutput) throws IOException {
        super.writeExternal(objOutput);
        objOutput.writeObject(smVersion);
        objOutput.writeObject(regionId);
    }

    public RegionEvent(String event){
        super(null, null);
        regionId = event;
    }




}
