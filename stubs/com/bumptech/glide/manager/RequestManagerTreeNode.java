// Stand-in for Glide's RequestManagerTreeNode.
package com.bumptech.glide.manager;

public class RequestManagerTreeNode {
}
