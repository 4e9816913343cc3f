package sdk.client.lib.core.net;

import android.os.Parcel;
import android.os.Parcelable;

/** The answer to a request: how it ended, the body the API sent, and the error if one occurred. */
public final class LevelUpResponse implements Parcelable {
    public static final Creator<LevelUpResponse> CREATOR = new Creator<LevelUpResponse>() {
        @Override
        public LevelUpResponse createFromParcel(Parcel source) {
            return new LevelUpResponse(ResponseStatus.valueOf(source.readString()), source.readString(),
                    (Exception) source.readSerializable());
        }

        @Override
        public LevelUpResponse[] newArray(int size) {
            return new LevelUpResponse[size];
        }
    };

    public final ResponseStatus status;
    /** The body of the API's answer; null when none came. */
    public final String data;
    private final Exception exception;

    public LevelUpResponse(ResponseStatus status, String data, Exception exception) {
        this.status = status;
        this.data = data;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "LevelUpResponse [status=" + status + ", data=" + data + ", exception=" + exception + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status.name());
        dest.writeString(data);
        dest.writeSerializable(exception);
    }
}
