// Stand-in for Glide's RequestManagerTreeNode.
package i.b.a.o;

public class m_2 {
}
