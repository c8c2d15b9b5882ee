package app.premium2;

import h0.c_2;

/**
 * Each field is created once at class load and shared. Every field pairs a different int with one
 * content object.
 */
public abstract class ComposableSingletons {
    public static final c_2 lambda1 = new c_2(1305088988, PremiumExportTitle.INSTANCE, false);
    public static final c_2 lambda2 = new c_2(1556258090, PremiumExportBody.INSTANCE, false);
    public static final c_2 lambda3 = new c_2(1090798009, PremiumFeatures.featureB, false);
    public static final c_2 lambda4 = new c_2(1914927152, PremiumFeatures.featureC, false);
    public static final c_2 lambda5 = new c_2(91739889, PremiumFeatures.featureD, false);
    public static final c_2 lambda6 = new c_2(-1731447374, PremiumFeatures.featureE, false);
    public static final c_2 lambda7 = new c_2(740332659, PremiumFeatures.featureP, false);
}
