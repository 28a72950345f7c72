// Stand-in for Glide's Option (a decode option; none is read).
package com.bumptech.glide.load;

public class Option {
}
