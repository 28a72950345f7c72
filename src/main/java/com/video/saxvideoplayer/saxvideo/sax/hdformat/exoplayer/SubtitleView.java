package com.video.saxvideoplayer.saxvideo.sax.hdformat.exoplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.CaptioningManager;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

/**
 * Draws the current subtitle cues centred at the bottom, one line each, in the caption style set
 * (colours, edge and typeface).
 */
public class SubtitleView extends View {

    /** Text height as a share of the view's height, scaled by the user's caption font scale. */
    public static final float TEXT_SIZE_FRACTION = 0.0533f;

    public List<Cue> cues = Collections.emptyList();
    public CaptionStyleCompat style = new CaptionStyleCompat(Color.WHITE, Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, null);
    public float fontScale = 1f;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The style chosen in the system caption settings, or the default one when they are off. */
    public void setUserDefaultStyle() {
        CaptioningManager manager = (CaptioningManager) getContext().getSystemService(Context.CAPTIONING_SERVICE);
        if (manager != null && manager.isEnabled()) {
            CaptioningManager.CaptionStyle user = manager.getUserStyle();
            setStyle(new CaptionStyleCompat(user.foregroundColor, user.backgroundColor, user.windowColor, user.edgeType,
                    user.edgeColor, user.getTypeface()));
        }
    }

    public void setStyle(CaptionStyleCompat captionStyle) {
        style = captionStyle;
        textPaint.setTypeface(captionStyle.typeface);
        invalidate();
    }

    /** The font scale chosen in the system caption settings, or 1 when they are off. */
    public void setUserDefaultTextSize() {
        CaptioningManager manager = (CaptioningManager) getContext().getSystemService(Context.CAPTIONING_SERVICE);
        fontScale = manager != null && manager.isEnabled() ? manager.getFontScale() : 1f;
        invalidate();
    }

    /** Null or empty clears the text. */
    public void setCues(List<Cue> newCues) {
        cues = newCues == null ? Collections.<Cue>emptyList() : newCues;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cues.isEmpty()) {
            return;
        }
        float textSize = getHeight() * TEXT_SIZE_FRACTION * fontScale;
        textPaint.setTextSize(textSize);
        float lineHeight = textSize * 1.25f;
        float y = getHeight() - getPaddingBottom() - lineHeight * (cues.size() - 1) - textSize * 0.5f;
        float centerX = getWidth() / 2f;
        boxPaint.setColor(style.windowColor);
        canvas.drawRect(0, y - lineHeight, getWidth(), y + lineHeight * (cues.size() - 1) + textSize * 0.3f, boxPaint);
        for (Cue cue : cues) {
            String text = cue.text == null ? "" : cue.text.toString();
            float half = textPaint.measureText(text) / 2f;
            boxPaint.setColor(style.backgroundColor);
            canvas.drawRect(centerX - half - textSize / 4, y - textSize, centerX + half + textSize / 4, y + textSize * 0.3f, boxPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Edge types: 1 outline, 2 drop shadow, 3 raised, 4 depressed.
            textPaint.setShadowLayer(style.edgeType >= CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW ? textSize / 10 : 0, 2, 2, style.edgeColor);
            if (style.edgeType == CaptionStyleCompat.EDGE_TYPE_OUTLINE) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(textSize / 8);
                textPaint.setColor(style.edgeColor);
                canvas.drawText(text, centerX, y, textPaint);
            }
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(style.foregroundColor);
            canvas.drawText(text, centerX, y, textPaint);
            y += lineHeight;
        }
    }
}
