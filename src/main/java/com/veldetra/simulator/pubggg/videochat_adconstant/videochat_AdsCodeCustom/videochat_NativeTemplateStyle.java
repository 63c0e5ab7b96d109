package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom;

// The look of a videochat_TemplateView; the app uses the default one
public class videochat_NativeTemplateStyle {

    public static class Builder {
        public videochat_NativeTemplateStyle build() {
            return new videochat_NativeTemplateStyle();
        }
    }
}
