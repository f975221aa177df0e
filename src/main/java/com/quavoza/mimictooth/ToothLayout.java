package com.quavoza.mimictooth;

public final class ToothLayout
{
    private ToothLayout() {}

    // Horizontal offset of a tooth, spacing the teeth evenly around the centre
    public static double x(int index, int count)
    {
        // With count 3, index 0..2 give -0.041, 0 and 0.041; with an even count, no tooth sits at
        // the centre.
        return (index - (count - 1) / 2.0) * 0.041;
    }
}
