// Stand-in for the device's OpenGL ES driver, which Robolectric lacks: a shadow of libGDX's
// AndroidGraphics whose check for OpenGL ES 2.0 finds it there. The GL thread gets no surface, so
// nothing is drawn.
package com.pelvilin.panmilk.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
