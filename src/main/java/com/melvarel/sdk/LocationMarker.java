/*
 * Holds a map point with a description and title, serialized through Externalizable as five
 * objects in a fixed order: a format number, longitude, latitude, description and title.
 * readExternal reads them back in the same order, so both methods must change together.
 */
package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class LocationMarker implements Externalizable {
	static final long serialVersionUID = 4L;
	/**
	 * Written first as the format number; readExternal reads it into a local and does not store
	 * it.
	 */
	double smVersion = 3.4D;

	/**
	 * The lat, lng and desc names apply only to Gson, not to the Externalizable stream.
	 */
	@com.google.gson.annotations.SerializedName("lat")
	double latitude;

	@com.google.gson.annotations.SerializedName("lng")
	double longitude;

	@com.google.gson.annotations.SerializedName("desc")
	String description;

	String title;

	public LocationMarker() {
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		double version = (Double) in.readObject();
		this.longitude = (Double) in.readObject();
		this.latitude = (Double) in.readObject();
		this.description = (String) in.readObject();
		this.title = (String) in.readObject();
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeObject(this.smVersion);
		out.writeObject(this.longitude);
		out.writeObject(this.latitude);
		out.writeObject(this.description);
		out.writeObject(this.title);
	}
}
