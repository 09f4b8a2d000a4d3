/*
 * Holds the image file names that the gallery service's JSON reply lists under "images".
 */
package com.ixmera.wordpressgallery.models;

import java.util.List;

public class WPImage {

    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
