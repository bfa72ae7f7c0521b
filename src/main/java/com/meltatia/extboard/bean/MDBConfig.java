/*
 * Holds four integer settings and carries them across Android process boundaries as a Parcelable,
 * writing and reading them as ints in one fixed order.
 */
package com.meltatia.extboard.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MDBConfig implements Parcelable {

    public int level;
    public int decimalPlace;
    public int scaleFactor;
    public int currencyCode;

    public MDBConfig() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * without the other puts every value into the wrong field.
     */
    protected MDBConfig(Parcel in) {
        level = in.readInt();
        decimalPlace = in.readInt();
        scaleFactor = in.readInt();
        currencyCode = in.readInt();
    }

    public static final Creator<MDBConfig> CREATOR = new Creator<MDBConfig>() {
        @Override
        public MDBConfig createFromParcel(Parcel in) {
            return new MDBConfig(in);
        }

        @Override
        public MDBConfig[] newArray(int size) {
            return new MDBConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(decimalPlace);
        dest.writeInt(scaleFactor);
        dest.writeInt(currencyCode);
    }
}
