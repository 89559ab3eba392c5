package com.evvivo.common.util;

import com.evvivo.common.annotations.internal.Keep;

import java.util.Locale;
import java.util.Objects;

/**
 * Represents a range with min and max value.
 */
@Keep
public final class ExtentF {

    /**
     * No check keeps min <= max. The fields are public and mutable, so changing them while the
     * object is a hash key changes its hashCode.
     */
    public float min;
    public float max;

    /**
     * Creates a new ExtentF with the provided minimum and maximuum values.
     *
     * @param min a float defining the minimum of the range.
     * @param max a float defining the maximum of the range.
     */
    @Keep
    public ExtentF(float min, float max) {
        this.min = min;
        this.max = max;
    }

    /**
     * @return the minimum value of the range.
     */
    @Keep
    public float getMin() {
        return min;
    }

    /**
     * @return the maximum value of the range.
     */
    @Keep
    public float getMax() {
        return max;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else if (this == object) {
            return true;
        } else if (object instanceof ExtentF) {
            ExtentF other = (ExtentF) object;
            // Exact float comparison with no tolerance, so values that differ only by rounding are
            // unequal.
            return this.min == other.min && this.max == other.max;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Boxes both floats and allocates a varargs array on every call.
        return Objects.hash(min, max);
    }


    @Override
    public String toString() {
        // Uses the default locale, so the decimal separator can be a comma. %f prints six
        // decimals, e.g. [min=0.500000, max=2.000000].
        return String.format(Locale.getDefault(), "[min=%f, max=%f]", min, max);
    }
}
