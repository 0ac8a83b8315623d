/*
 * Round-trips a product response through a Parcel and checks that the product list and the invalid
 * id list keep their contents and order.
 */
package com.meizu.common;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IProductResponseTest {

    @Test
    public void productsAndInvalidIdsComeBackFromAParcelInOrder() {
        IProductResponse response = new IProductResponse();
        response.getProductsArray().add(new IAppProduct("gem.small"));
        response.getProductsArray().add(new IAppProduct("gem.large"));
        response.getInvalideProductIdArray().add("gem.gone");

        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        // Rewinds the parcel, because reading from the write position would start past the data.
        parcel.setDataPosition(0);
        IProductResponse copy = IProductResponse.CREATOR.createFromParcel(parcel);

        // getProductsNum should count the products read back, two here.
        assertEquals(2, copy.getProductsNum());
        assertEquals("gem.small", copy.getProductsArray().get(0).getProductId());
        assertEquals("gem.large", copy.getProductsArray().get(1).getProductId());
        assertEquals(List.of("gem.gone"), copy.getInvalideProductIdArray());
    }
}
