/*
 * Converts between raw image bytes and Bitmaps, returning null instead of a result when there is
 * no input to convert.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

class BitmapConverter {

	Bitmap decodeBitmap (byte[] pictureData) {
		// Create a bitmap using the image data
		Bitmap image = null;
		// Null or zero-length data skips decoding and yields null, as does data BitmapFactory
		// cannot decode.
		if (pictureData != null && pictureData.length > 0) {
			image = BitmapFactory.decodeByteArray(pictureData, 0, pictureData.length);
		}
		return image;
	}

	byte[] encodeBitmap (Bitmap image) {
		// Encode the image into bytes
		byte [] bytes = null;
		if(image != null) {
			ByteArrayOutputStream byteStream = createOutputStream();
			// Quality 100 is JPEG's highest setting; any transparency in the bitmap is dropped
			// because JPEG has no alpha channel.
			image.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
			bytes = byteStream.toByteArray();
		}
		return bytes;
	}

	ByteArrayOutputStream createOutputStream() {
		return new ByteArrayOutputStream();
	}
}
