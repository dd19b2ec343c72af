// Stand-in for ImageSlider (com.denzcoskun.imageslider), which no registry serves: how a slide is scaled.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_CROP
}
