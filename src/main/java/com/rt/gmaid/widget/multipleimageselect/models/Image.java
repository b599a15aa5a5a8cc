package com.rt.gmaid.widget.multipleimageselect.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture on the device, identified by its file path. isCamera marks the camera tile that the
 * picker grid shows first; it is not a real picture. Parcelable so lists travel in the "images"
 * result extra.
 */
public class Image implements Parcelable {
    public long id;
    public String name;
    public String path;
    public boolean isSelected;
    public boolean isCamera;
    public long createTime;

    public Image(long id, String name, String path, boolean isSelected, long createTime) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
        this.createTime = createTime;
    }

    protected Image(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        isSelected = in.readByte() != 0;
        isCamera = in.readByte() != 0;
        createTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isCamera ? 1 : 0));
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
