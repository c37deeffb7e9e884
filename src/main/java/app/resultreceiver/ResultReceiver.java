/*
 * Passes a result callback across a binder. Writing the object to a parcel sends a lazily created
 * BinderReceiver. Unparceling yields a copy whose receiver is the IResultCallback interface for
 * that binder. Incoming send calls reach onReceiveResult on the original object, posted to its
 * handler when one is set, otherwise run on the calling thread.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable{
    public final Handler handler;
    public IResultCallback receiver;

    /**
     * Does nothing here; a subclass overrides it to receive the code and bundle delivered through
     * send.
     */
    public void onReceiveResult(int resultCode, Bundle resultData){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock makes concurrent writers create at most one BinderReceiver, so every parcel
        // carries the same binder.
        synchronized (this) {
            if (this.receiver == null) this.receiver = new BinderReceiver();
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    /** @noinspection unused*/
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel source) {
            return new ResultReceiver(source);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    public ResultReceiver(Parcel in) {
        // The unparceled copy has no handler; its receiver talks to the binder written by the
        // sender.
        this.handler = null;
        this.receiver = IResultCallback.Stub.asInterface(in.readStrongBinder());
    }

    public class ResultRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    public class BinderReceiver extends IResultCallback.Stub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            // Posting a ResultRunnable defers the callback to the handler's thread, with the code
            // and bundle captured at send time.
            if (handler != null) handler.post(new ResultRunnable(resultCode, resultData));
            else onReceiveResult(resultCode, resultData);
        }
    }
}
