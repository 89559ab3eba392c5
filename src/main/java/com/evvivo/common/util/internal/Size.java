package com.evvivo.common.util.internal;

import com.evvivo.common.annotations.internal.Keep;

@Keep
public final class Size {

    /**
     * Public and mutable. Changing a Size held in a hash set or map changes its hashCode.
     */
    public int width;
    public int height;

    /**
     * Creates a new {@link Size} with the provided width and height values.
     *
     * @param width  the width.
     * @param height the height.
     */
    @Keep
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The width value of the size.
     *
     * @return an int representing the width.
     */
    @Keep
    public int getWidth() {
        return width;
    }

    /**
     * The height value of the size.
     *
     * @return an int representing the height.
     */
    @Keep
    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else if (this == object) {
            return true;
        } else if (object instanceof Size) {
            Size other = (Size) object;
            return this.width == other.width && this.height == other.height;
        } else {
            return false;
        }
    }

    /**
     * The rotation keeps swapped dimensions apart. Size(1, 2) hashes to 65536 ^ 2 = 65538, while
     * Size(2, 1) gives 131072 ^ 1 = 131073.
     */
    @Override
    public int hashCode() {
        // rotate the width by 16 bits before combining it with the height
        return height ^ (width >>> 16 | width << 16);
    }
}
