/*
 * Static number helpers for cowatch handling: absolute difference, rounding, and page or fraction
 * conversions.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

public class CowatchUtil {

    public static Integer getAbsoluteValue(Integer value_1, Integer value_2) {

        // Both arguments are unboxed, so a null throws NullPointerException.
        Integer result = value_1 - value_2;
        return Math.abs(result);
    }

    public static int doubleToInt(double doubleValue) {
        // Rounds, then scales by 1000: 2.6 gives 3000.
        int result = ((int) Math.round(doubleValue)) * 1000;
        return result;
    }

    // -1 because first page of pdf is 0
    public static int properPageNo(double pageNo) {

        int integerPageValue = pdfPageNumberFormatToInt(pageNo);

        // Zero and negatives pass through: 3.0 gives 2, 0.0 gives 0.
        if (integerPageValue > 0)
            return integerPageValue - 1;
        else
            return integerPageValue;
    }

    public static int pdfPageNumberFormatToInt(double doubleValue) {
        // Multiplying then dividing by 1000 leaves the rounded value: 4.4 gives 4, 4.5 gives 5.
        int result = ((int) Math.round(doubleValue)) * 1000;
        return result / 1000;
    }

    public static int getMillisecondTime(double value) {
        double milliseconds = 0d;
        int intPart = (int) value;

        // Fraction times 1000, truncated: 2.5 gives 500, -2.5 gives -500.
        milliseconds = (value - intPart) * 1000;

        return (int) milliseconds;
    }
}
