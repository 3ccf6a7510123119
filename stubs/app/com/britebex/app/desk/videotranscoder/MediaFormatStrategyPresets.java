// Stand-in for the transcoder's output-format presets: the copying stand-in does not re-encode, so a strategy only names the preset.
package com.britebex.app.desk.videotranscoder;

public class MediaFormatStrategyPresets {

    /**
     * The 720p preset for the given source video.
     */
    public MediaFormatStrategy createAndroid720pStrategy(String videoPath) {
        return new MediaFormatStrategy("720p", videoPath);
    }

    public static class MediaFormatStrategy {
        private final String mPreset;
        private final String mSourcePath;

        MediaFormatStrategy(String preset, String sourcePath) {
            mPreset = preset;
            mSourcePath = sourcePath;
        }

        @Override
        public String toString() {
            return mPreset + " for " + mSourcePath;
        }
    }
}
