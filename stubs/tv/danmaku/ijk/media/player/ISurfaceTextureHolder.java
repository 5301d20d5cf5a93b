// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.ISurfaceTextureHolder: only the member this project
// calls. The IjkMediaPlayer stand-in does not implement it.
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

public interface ISurfaceTextureHolder {
    void setSurfaceTexture(SurfaceTexture surfaceTexture);
}
