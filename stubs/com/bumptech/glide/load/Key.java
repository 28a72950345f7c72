// Stand-in for Glide's Key (cache signature; nothing is cached).
package com.bumptech.glide.load;

public interface Key {
}
