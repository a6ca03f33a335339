/*
 * Holds a list entry's header string and int image, each returned unchanged by its get_ method
 * after set_.
 */
package com.nordavel.cctvx.main;

public class cctv_list_item {
    private String header;
    private int image;

    public void set_header(String _header) {
        header = _header;
    }

    public void set_image(int _image) {
        image = _image;
    }

    public String get_header() {
        return header;
    }

    public int get_image() {
        return image;
    }
}
