/*
 * Carries a product id across a Parcel: writeToParcel writes the id string, and CREATOR reads it
 * back into a new product.
 */
package com.meizu.common;

import android.os.Parcel;
import android.os.Parcelable;

/** A store product, known by the id that a purchase names. */
public class IAppProduct implements Parcelable {

    private final String mProductId;

    public IAppProduct(String productId) {
        mProductId = productId;
    }

    public String getProductId() {
        return mProductId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mProductId);
    }

    /**
     * Reading must mirror writing, one string here, so adding a field means changing both sides in
     * the same order.
     */
    public static final Creator<IAppProduct> CREATOR = new Creator<IAppProduct>() {
        @Override
        public IAppProduct createFromParcel(Parcel source) {
            return new IAppProduct(source.readString());
        }

        @Override
        public IAppProduct[] newArray(int size) {
            return new IAppProduct[size];
        }
    };
}
