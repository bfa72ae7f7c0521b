/*
 * Round-trips an MDB configuration, event and option bean through one Parcel, writing all three in
 * turn and reading them back in the same order, so each CREATOR must consume exactly what its
 * writeToParcel wrote.
 */
package com.meltatia.extboard.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MDBBeansTest
{
    @Test
    public void settingsAndEventsCrossAParcel()
    {
        MDBConfig config = new MDBConfig();
        config.level = 3;
        config.decimalPlace = 2;
        config.scaleFactor = 5;
        config.currencyCode = 978;
        MDBEvent event = new MDBEvent();
        event.eventType = MDBEvent.TYPE_VEND_APPROVED;
        event.eventResult = 1;
        event.eventAmount = 2.5f;
        event.eventItem = 7;
        event.eventItemCount = 4;
        MDBOption option = new MDBOption();
        option.enableExpandedCurrency = true;
        option.enableNegativeVend = true;

        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        event.writeToParcel(parcel, 0);
        option.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, where reads would find no data, so the parcel is
        // rewound before reading.
        parcel.setDataPosition(0);
        MDBConfig config2 = MDBConfig.CREATOR.createFromParcel(parcel);
        MDBEvent event2 = MDBEvent.CREATOR.createFromParcel(parcel);
        MDBOption option2 = MDBOption.CREATOR.createFromParcel(parcel);
        // The beans read back hold only field values, so the parcel can go back to its pool before
        // the checks.
        parcel.recycle();

        assertEquals(3, config2.level);
        assertEquals(2, config2.decimalPlace);
        assertEquals(5, config2.scaleFactor);
        assertEquals(978, config2.currencyCode);
        assertEquals(MDBEvent.TYPE_VEND_APPROVED, event2.eventType);
        assertEquals(1, event2.eventResult);
        // A zero delta asks for exact equality, which holds because 2.5 is exactly representable
        // as a float.
        assertEquals(2.5f, event2.eventAmount, 0f);
        assertEquals(7, event2.eventItem);
        assertEquals(4, event2.eventItemCount);
        // Flags that were never set must come back false, which shows each flag is read into its
        // own field.
        assertFalse(option2.enableAlwaysIdle);
        assertTrue(option2.enableExpandedCurrency);
        assertFalse(option2.enableRemoteVend);
        assertFalse(option2.enableBasketPartialRefund);
        assertTrue(option2.enableNegativeVend);
    }
}
