/*
 * Carries a product list and a list of invalid product ids across a Parcel. writeToParcel writes
 * the products and then the ids. readFromParcel, used by the private constructor that CREATOR
 * calls, reads them back in the same order into the lists created by the field initialisers.
 */
package com.meizu.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IProductResponse implements Parcelable {

    private ArrayList<IAppProduct> mProductArray = new ArrayList<IAppProduct>();
    private ArrayList<String> mInvalideProductIdArray = new ArrayList<String>();

    public IProductResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match readFromParcel, because Parcel entries are read back by
        // position.
        out.writeList(mProductArray);
        out.writeList(mInvalideProductIdArray);
    }

    public void readFromParcel(Parcel in) {
        // IAppProduct's class loader lets readList rebuild the product objects.
        in.readList(mProductArray, IAppProduct.class.getClassLoader());
        in.readList(mInvalideProductIdArray, null);
    }

    public int getProductsNum() {
        // Returns 0 instead of throwing when the list is null.
        return (mProductArray == null) ? 0 : mProductArray.size();
    }

    public ArrayList<IAppProduct> getProductsArray() {
        return mProductArray;
    }

    public int getInvalideProductIdNum() {
        return (mInvalideProductIdArray == null) ? 0 : mInvalideProductIdArray.size();
    }

    public ArrayList<String> getInvalideProductIdArray() {
        return mInvalideProductIdArray;
    }

    private IProductResponse(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Parcel uses this to rebuild single instances and typed arrays of them.
     */
    public static final Creator<IProductResponse> CREATOR = new Creator<IProductResponse>() {
        @Override
        public IProductResponse createFromParcel(Parcel source) {
            return new IProductResponse(source);
        }

        @Override
        public IProductResponse[] newArray(int size) {
            return new IProductResponse[size];
        }
    };
}
