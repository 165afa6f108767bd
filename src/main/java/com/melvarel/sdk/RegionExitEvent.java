/*
 * Region event for leaving a region, adding the time spent to the inherited region ID. The stream
 * holds the Message fields, the region event's version and ID, then this class's own version and
 * timeSpent as a primitive long. The constructor passes its first argument through as the region
 * ID and sets the action to RegionIntersectionExit.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class RegionExitEvent extends RegionEvent {
    /**
     * Version ID for serialization
     */
    static final long serialVersionUID = 1L;


    /**
     * Declared separately from the field in RegionEvent, so each class writes its own copy of the
     * version.
     */
    double smVersion = 1.5;
    long timeSpent;

    public RegionExitEvent(){
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        RegionExitEvent that = (RegionExitEvent) o;

        return timeSpent == that.timeSpent;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the 64-bit value into 32 bits by XOR of its halves: for timeSpent = 4294967301
        // (2^32 + 5) the high half 1 XOR the low half 5 gives 4.
        result = 31 * result + (int) (timeSpent ^ (timeSpent >>> 32));
        return result;
    }

    @Override
    public void readExternal(ObjectInput objInput) throws IOException, ClassNotFoundException {
        super.readExternal(objInput);
        double version = (Double) objInput.readObject();
        // Written with writeLong, so it must be read with readLong rather than readObject.
        timeSpent = objInput.readLong();
    }

    @Override
    public void writeExternal(ObjectOutput objOutput) throws IOException {
        super.writeExternal(objOutput);
        objOutput.writeObject(smVersion);
        objOutput.writeLong(timeSpent);
    }

    public RegionExitEvent(String type, long timeSpent) {
        super(type);
        this.timeSpent = timeSpent;
        Action = EventType.RegionIntersectionExit;
    }
}
