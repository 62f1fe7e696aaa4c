/*
 * Starts a Picasso load for a path resolved by Hitex_Utils.getRealPath and returns Picasso's
 * request wrapped in Hi_RequestCreator for further setup from B4A.
 */
package wir.hitex.recycler;

import anywheresoftware.b4a.BA;

import com.squareup.picasso.Picasso;

import ir.picasso.Hi_RequestCreator;

import java.io.IOException;

@BA.ShortName("Hitex_Picasso")
@BA.ActivityObject
public class Hitex_Picasso {

    public Hi_RequestCreator Load(BA ba, String Dir, String FileName) throws IOException {
        return new Hi_RequestCreator(Picasso
                .with(ba.context)
                .load(Hitex_Utils.getRealPath(Dir, FileName)));
    }

}
