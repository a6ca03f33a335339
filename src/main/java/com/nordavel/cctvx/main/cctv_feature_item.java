/*
 * Holds one feature entry as five strings and one int, each stored by a set_ method and returned
 * unchanged by its get_ method; unset strings read null.
 */
package com.nordavel.cctvx.main;

public class cctv_feature_item {
    private String image, header, desc, info, info2;
    private int img;

    public void set_image(String _image) {
        image = _image;
    }

    /**
     * Stores into img, not image, so the String and int image values stay independent; img reads 0
     * until set.
     */
    public void set_imagebmp(int _image) {
        img = _image;
    }

    public void set_header(String _header) {
        header = _header;
    }

    public void set_desc(String _desc) {
        desc = _desc;
    }

    public void set_info(String _info) {
        info = _info;
    }

    public void set_info2(String _info) {
        info2 = _info;
    }

    public String get_image() {
        return image;
    }

    public int get_imagebmp() {
        return img;
    }

    public String get_header() {
        return header;
    }

    public String get_desc() {
        return desc;
    }

    public String get_info() {
        return info;
    }

    public String get_info2() {
        return info2;
    }
}
