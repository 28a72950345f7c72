// Stand-in for Glide's Priority (requests run at once, so it has no effect).
package com.bumptech.glide;

public class Priority {
}
