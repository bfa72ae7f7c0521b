/*
 * Describes one event as a type code from the constants below, plus a result, a float amount, an
 * item and an item count, and carries it across process boundaries as a Parcelable. The fields
 * travel in a fixed order and type: int, int, float, int, int.
 */
package com.meltatia.extboard.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MDBEvent implements Parcelable {

    // 事件类型：事务启动
    public static final int TYPE_TRANSACTION_START = 0;
    // 事件类型：开始会话
    public static final int TYPE_BEGIN_SESSION = 1;
    // 事件类型：远程供应
    public static final int TYPE_REMOTE_VEND = 2;
    // 事件类型：供应请求
    public static final int TYPE_VEND_REQUEST = 3;
    // 事件类型：供应已批准
    public static final int TYPE_VEND_APPROVED = 4;
    // 事件类型：供应被拒绝
    public static final int TYPE_VEND_DENIED = 5;
    // 事件类型：供应取消
    public static final int TYPE_VEND_CANCEL = 6;
    // 事件类型：供应成功
    public static final int TYPE_VEND_SUCCESS = 7;
    // 事件类型：供应失败
    public static final int TYPE_VEND_FAILURE = 8;
    // 事件类型：现金销售
    public static final int TYPE_VEND_CASHSALE = 9;
    // 事件类型：负面供应
    public static final int TYPE_NEGATIVE_VEND = 10;
    // 事件类型：购买被拒绝
    public static final int TYPE_SEL_DENIED = 11;
    // 事件类型：重新估价
    public static final int TYPE_REVALUE = 12;

    /**
     * A new event defaults to type 0, the transaction-start code, with every other field zero.
     */
    public int eventType = TYPE_TRANSACTION_START;
    public int eventResult = 0;
    /**
     * The amount is a float, so a value such as 0.10 is held only approximately.
     */
    public float eventAmount = 0.0f;
    public int eventItem = 0;
    public int eventItemCount = 0;

    public MDBEvent() {
    }

    /**
     * The third value must be read with readFloat to match writeFloat in writeToParcel; any change
     * to the order or type on one side must be made on the other as well.
     */
    protected MDBEvent(Parcel in) {
        eventType = in.readInt();
        eventResult = in.readInt();
        eventAmount = in.readFloat();
        eventItem = in.readInt();
        eventItemCount = in.readInt();
    }

    public static final Creator<MDBEvent> CREATOR = new Creator<MDBEvent>() {
        @Override
        public MDBEvent createFromParcel(Parcel in) {
            return new MDBEvent(in);
        }

        @Override
        public MDBEvent[] newArray(int size) {
            return new MDBEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eventType);
        dest.writeInt(eventResult);
        dest.writeFloat(eventAmount);
        dest.writeInt(eventItem);
        dest.writeInt(eventItemCount);
    }
}
