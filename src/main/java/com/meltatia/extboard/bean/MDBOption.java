/*
 * Holds five on/off options and carries them across process boundaries as a Parcelable. Each
 * boolean travels as an int, 1 for true and 0 for false, in a fixed order shared by the
 * constructor and writeToParcel.
 */
package com.meltatia.extboard.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MDBOption implements Parcelable {

    // 配置项：始终处于空闲状态
    public boolean enableAlwaysIdle;

    // 配置项：启用扩展货币
    public boolean enableExpandedCurrency;

    // 配置项：启用远程售卖
    public boolean enableRemoteVend;

    // 配置项：启用篮子部分退款
    public boolean enableBasketPartialRefund;

    // 配置项：启用负售卖
    public boolean enableNegativeVend;

    /**
     * Every option starts false in a new instance.
     */
    public MDBOption() {
    }

    /**
     * Any nonzero int reads back as true, so only 0 means false; these five reads must stay in the
     * same order as the five writes.
     */
    protected MDBOption(Parcel in) {
        enableAlwaysIdle = in.readInt() != 0;
        enableExpandedCurrency = in.readInt() != 0;
        enableRemoteVend = in.readInt() != 0;
        enableBasketPartialRefund = in.readInt() != 0;
        enableNegativeVend = in.readInt() != 0;
    }

    public static final Creator<MDBOption> CREATOR = new Creator<MDBOption>() {
        @Override
        public MDBOption createFromParcel(Parcel in) {
            return new MDBOption(in);
        }

        @Override
        public MDBOption[] newArray(int size) {
            return new MDBOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enableAlwaysIdle ? 1 : 0);
        dest.writeInt(enableExpandedCurrency ? 1 : 0);
        dest.writeInt(enableRemoteVend ? 1 : 0);
        dest.writeInt(enableBasketPartialRefund ? 1 : 0);
        dest.writeInt(enableNegativeVend ? 1 : 0);
    }
}
