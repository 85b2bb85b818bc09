/*
 * Shows a chat message's text with a timestamp and status icon placed either beside the text's
 * last line or on a row below it. Construction inflates two children (a text view and a
 * StatusView), fails if either is missing, records their inflated styles as fallbacks and then
 * applies XML attributes. onMeasure sizes the text and status, chooses a placement, and gets the
 * height from measureStatusBeside or measureStatusBelow; those two also set the status margins.
 * onLayout checks the laid-out last line against the space left of the status and re-measures when
 * the placement must flip. The two passes share alignment, lastLineWidth and the two status
 * margins.
 */
package com.daldario.cloud.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.flex.fismobile.R
import config.StatusIconConfig
import databinding.ChatBinding
import res.ChatTextStyleable
import styles.TextStyle
import styles.TimestampStyle
import util.TextUtils2
import app.measurement.TextStyler
import viewutils.ViewBindingUtils
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * A view that displays a text and its timestamp like this:
 *
 *      +--------------------------+
 *      | Text text text text      |
 *      | text text text text text |
 *      |                12:56 |ii|
 *      +--------------------------+
 *
 * or like this:
 *
 *      +------------------------+
 *      | Text text text text    |
 *      | text text text text t  |
 *      | ext text text      13:10 |
 *      +------------------------+
 *
 */
class ChatTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
  /**
   * ALIGN_OPPOSITE means the status sits beside the last line and ALIGN_NORMAL means it sits
   * below. It is null until the first custom measure, so that first pass always counts as a
   * change.
   */
  private var alignment: Layout.Alignment? = null

  /**
   * Assigned once in init, after both required children have been found.
   */
  private val binding: ChatBinding

  /** Used during layout to determine if the last line has changed value so a layout is needed. */
  private var lastLineWidth = 0

  /** Whether the chat text is selectable. */
  var adaptSelectableText = true

  /**
   * Horizontal gap between the last line and the status when beside; included in every width
   * calculation that puts the status on the same row.
   */
  private var statusLeftMargin = TextUtils2.dpToPx(12)
  /**
   * Vertical gap above the status when it is below the text.
   */
  private var statusTopMargin = TextUtils2.dpToPx(2)

  /**
   * Each assignment re-applies this style to the text, with defaultTextStyle filling in whatever
   * this style leaves null.
   */
  var textStyle = TextStyle(null, null, null)
    set(value) {
      field = value
      TextStyler.applyTextStyle(binding.chatText, textStyle, defaultTextStyle)
    }
  /**
   * Captured from the inflated text view in init; that assignment already goes through this
   * setter, so binding must exist by then.
   */
  private var defaultTextStyle = TextStyle(null, null, null)
    set(value) {
      field = value
      TextStyler.applyTextStyle(binding.chatText, textStyle, defaultTextStyle)
    }

  private var timestampStyle = TimestampStyle()
  private var defaultTimestampStyle = TimestampStyle()

  /** Determines if the timestamp and status icon is visible or absent in this message. */
  private var statusbarEnabled: Boolean
    get() = binding.timestampStatus.isEnabled
    set(value) {
      // There is no backing field; the flag is stored as the StatusView's enabled state, so it
      // survives only as long as that child does.
      binding.timestampStatus.isEnabled = value
    }

  /**
   * Setting text re-applies selectability first and asks the parent (or this view, if there is no
   * ViewGroup parent) to lay out again, because the width and status placement depend on the last
   * line.
   */
  var text: CharSequence
    get() = binding.chatText.text
    set(value) {
      with(binding.chatText) {
        setTextIsSelectable(adaptSelectableText)
        setText(value, TextView.BufferType.SPANNABLE)
      }
      (parent as? ViewGroup)?.requestLayout() ?: requestLayout()
    }

  var time: Long
    get() = 0
    set(value) {
      // Formats only when the status shows text. The custom pattern wins over the default "HH:mm";
      // for example, a value of 12:56 local time shows as "12:56". With neither pattern, the raw
      // number is shown.
      if (binding.timestampStatus.enableText) {
        val timestampPattern = timestampStyle.pattern ?: defaultTimestampStyle.pattern
        val formatted = when {
          timestampPattern != null -> TextUtils2.formatTime(value, timestampPattern, Locale.getDefault())
          else -> value.toString()
        }
        binding.timestampStatus.setText(formatted)
        (parent as? ViewGroup)?.requestLayout() ?: requestLayout()
      }
    }

  /**
   * The drawable's own padding is read in onMeasure and subtracted from the available width.
   */
  var textBackground: Drawable?
    get() = background
    set(value) {
      background = value
    }

  init {
    // Handle missing layout params
    if (layoutParams == null) {
      // onMeasure casts layoutParams to MarginLayoutParams; FrameLayout.LayoutParams satisfies
      // that.
      layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
    // Inflating with this view as root attaches the layout's children directly to this
    // FrameLayout.
    LayoutInflater.from(context).inflate(R.layout.chat_text_view, this)
    val chatText = ViewBindingUtils.findChildViewById<AppCompatTextView>(this, R.id.chat_text)
    // The status is looked up only when the text view exists, so the error message below names the
    // first missing ID.
    val timestampStatus =
      if (chatText == null) null else ViewBindingUtils.findChildViewById<StatusView>(this, R.id.timestamp_status)

    if (chatText == null || timestampStatus == null) {
      val missingId = when {
        chatText == null -> R.id.chat_text
        else -> R.id.timestamp_status
      }
      throw NullPointerException("Missing required view with ID: ${resources.getResourceName(missingId)}")
    }
    binding = ChatBinding(this, chatText, timestampStatus)
    // Status content is pushed to the end edge.
    timestampStatus.setAlignment(Gravity.END)

    // Store default styles for fallback
    defaultTimestampStyle = TimestampStyle(
      pattern = "HH:mm",
      size = timestampStatus.textSize.toInt(),
      color = timestampStatus.currentTextColor,
      typeface = timestampStatus.typeface
    )
    // At this point timestampStyle is still an empty TimestampStyle, so the status shows the
    // default values captured just above until attributes override them.
    TextStyler.applyTimestampStyle(timestampStatus, timestampStyle, defaultTimestampStyle)
    defaultTextStyle = TextStyle(
      size = chatText.textSize.toInt(),
      color = chatText.currentTextColor,
      typeface = chatText.typeface
    )
    if (attrs != null) {
      // Attribute values are read by position in ChatTextStyleable.ATTRS. Index 5 toggles the
      // status bar and defaults to the StatusView's current enabled state.
      val a = context.obtainStyledAttributes(attrs, ChatTextStyleable.ATTRS, 0, 0)
      try {
        // Evaluate the chat view configuration
        statusbarEnabled = a.getBoolean(5, statusbarEnabled)

        // Status bar
        when {
          statusbarEnabled -> {
            applyTimestampAttributes(context, a)
            val statusIconConfig = a.getResourceId(4, -1)
            // A result of -1 means no icon config attribute was given, and the StatusView keeps
            // its own.
            if (statusIconConfig != -1) timestampStatus.setStatusIconConfig(statusIconConfig)
          }
          else -> {
            // Zero margins keep the width and height calculations from reserving a gap for a
            // status that is absent.
            statusTopMargin = 0
            statusLeftMargin = 0 // No timestamp and icons
          }
        }

        // Chat text configuration
        applyTextAttributes(context, a)
      } catch (ex: Exception) {
        // Any failure here is logged and construction continues with whatever styles were already
        // applied.
        Log.e("ChatTextView", "Failed to apply chat view attributes", ex)
      } finally {
        // Recycled in finally so the TypedArray is returned even after an exception.
        a.recycle()
      }
    }
  }

  /**
   * Reads the font path, size and color at indexes 1, 0 and 2, with -1 and -666 meaning "not set".
   * textStyle is replaced only when at least one is set. The pixel size is divided by the system
   * density, so 48 px at density 3 becomes 16.
   */
  fun applyTextAttributes(context: Context, a: TypedArray) {
    val fontPath = a.getString(1)
    val typeface = if (fontPath != null) TextUtils2.loadTypeface(context, fontPath) else null
    val size = a.getDimensionPixelSize(0, -1)
    val color = a.getColor(2, -666)
    if (typeface != null || size != -1 || color != -666) {
      textStyle = TextStyle(
        size = (size / Resources.getSystem().displayMetrics.density).toInt(),
        color = color,
        typeface = typeface
      )
    }
  }

  /**
   * Margins keep their current values when their attributes are absent. A new timestampStyle
   * (indexes 6, 9, 10 and 11) is built and applied against the defaults only when at least one of
   * these attributes is set.
   */
  fun applyTimestampAttributes(context: Context, a: TypedArray) {
    statusTopMargin = a.getDimensionPixelSize(8, statusTopMargin)
    statusLeftMargin = a.getDimensionPixelSize(7, statusLeftMargin)
    val fontPath = a.getString(6)
    val timestampTypeface = if (fontPath != null) TextUtils2.loadTypeface(context, fontPath) else null
    val timestampSize = a.getDimensionPixelSize(11, -1)
    val timestampColor = a.getColor(10, -666)
    val timestampPattern = a.getString(9)

    // Update the custom timestamp
    if (timestampPattern != null || timestampTypeface != null || timestampSize != -1
      || timestampColor != -666) {
      timestampStyle = TimestampStyle(
        pattern = timestampPattern,
        size = timestampSize,
        color = timestampColor,
        typeface = timestampTypeface
      )
      TextStyler.applyTimestampStyle(binding.timestampStatus, timestampStyle, defaultTimestampStyle)
    }
  }

  /**
   * rightIsZero is true when the line's right edge is at 0; width is the line's drawn extent,
   * right minus left.
   */
  inner class LineInfo(val lineIndex: Int, val rightIsZero: Boolean, val width: Float)

  private val lastLineInfo: LineInfo
    get() {
      // Reads from the text view's Layout, so the text must have been measured before this is
      // used.
      val lastLineIndex = binding.chatText.lineCount - 1
      val lineLeft = binding.chatText.layout.getLineLeft(lastLineIndex)
      val lineRight = binding.chatText.layout.getLineRight(lastLineIndex)
      return LineInfo(lastLineIndex, lineRight == 0f, lineRight - lineLeft)
    }

  fun measureStatusBeside(): Int {
    alignment = Layout.Alignment.ALIGN_OPPOSITE
    val params = binding.timestampStatus.layoutParams as ViewGroup.MarginLayoutParams
    params.leftMargin = statusLeftMargin
    params.topMargin = 0
    val lastLineHeight = max(binding.chatText.lineHeight, binding.timestampStatus.measuredHeight)
    val beforeHeight = binding.chatText.measuredHeight - binding.chatText.lineHeight + lastLineHeight
    return beforeHeight + paddingTop + paddingBottom
  }

  /**
   * Marks the status as below the text with a top gap. For example, text 60, status 24 and gap 4
   * gives 88, plus padding.
   */
  fun measureStatusBelow(): Int {
    alignment = Layout.Alignment.ALIGN_NORMAL
    val params = binding.timestampStatus.layoutParams as ViewGroup.MarginLayoutParams
    params.leftMargin = 0
    params.topMargin = statusTopMargin
    return binding.chatText.measuredHeight +
      binding.timestampStatus.measuredHeight + statusTopMargin +
      paddingTop + paddingBottom
  }

  // Measurement can run as: onMeasure -> onLayout -> onMeasure -> onLayout,
  // since onLayout measures again when the status has to change its position.

  // The status is placed beside the last line when it fits:
  // Text text text text
  // text text text text |tmstmp|

  // OR below the text otherwise:
  // Text text text text
  // text text text text text
  //                   |tmstmp|

  @SuppressLint("SwitchIntDef", "DrawAllocation")
  public override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int,
  ) {
    // The custom measurement runs only when at least one dimension is loose (UNSPECIFIED or
    // AT_MOST); when both are EXACTLY, FrameLayout's measurement is used.
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val widthUnspecified = (widthMode == MeasureSpec.UNSPECIFIED || widthMode == MeasureSpec.AT_MOST)
    val heightUnspecified = (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST)

    if (widthUnspecified || heightUnspecified) {
      val textPaddingRect = Rect()
      // The Rect stays all zeros when there is no background or the background has no padding.
      background?.getPadding(textPaddingRect)

      val adjustedParentWidth = widthSize - textPaddingRect.left - textPaddingRect.right
      // If the background padding uses up the whole width (for example, UNSPECIFIED with size 0),
      // the raw size is used instead.
      val constrainedWidthSize = when {
        adjustedParentWidth > 0 -> adjustedParentWidth
        else -> widthSize
      }
      val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
      val availableContentWidth = constrainedWidthSize - (paddingLeft + paddingRight)

      // The content width is non-negative
      val edittextContentWidth = max(availableContentWidth, 0)
      // A loose parent mode is passed on; EXACTLY becomes AT_MOST so the text can wrap narrower
      // than the full width.
      val edittextContentWidthSpec =
        MeasureSpec.makeMeasureSpec(edittextContentWidth, if (widthUnspecified) widthMode else MeasureSpec.AT_MOST)
      val edittextContentHeightSpec =
        MeasureSpec.makeMeasureSpec(heightSize, if (heightUnspecified) heightMode else MeasureSpec.AT_MOST)
      binding.chatText.measure(
        edittextContentWidthSpec,
        edittextContentHeightSpec,
      )

      val measuredChatTextW = binding.chatText.measuredWidth
      val chatTextEllipsizeW = binding.chatText.layout.ellipsizedWidth

      // Statusbar sizing
      if (statusbarEnabled) {
        // The status is measured against the same content width; its measured size is read later
        // through binding.timestampStatus.
        val statusContentWidthSpec =
          MeasureSpec.makeMeasureSpec(edittextContentWidth, if (widthUnspecified) widthMode else MeasureSpec.AT_MOST)
        val statusContentHeightSpec =
          MeasureSpec.makeMeasureSpec(heightSize, if (heightUnspecified) heightMode else MeasureSpec.AT_MOST)
        binding.timestampStatus.measure(statusContentWidthSpec, statusContentHeightSpec)
        val measuredStatusW = binding.timestampStatus.measuredWidth
        val measuredStatusH = binding.timestampStatus.measuredHeight
      }

      // Determine the view height and width
      if (binding.chatText.text.isEmpty() && !statusbarEnabled) {
        // Empty text with no status takes up no space.
        setMeasuredDimension(0, 0) // Hide empty strings
        return
      }

      // Prepare the content for measurement
      val info = lastLineInfo
      // Stored so onLayout can tell whether the laid-out last line differs from the one measured
      // here.
      lastLineWidth = info.width.toInt()
      // When the last line is ellipsized, the layout's ellipsized width can exceed the measured
      // width and is used instead.
      val ellipsizeWidth =
        if (binding.chatText.layout.getEllipsisCount(info.lineIndex) > 0) binding.chatText.layout.ellipsizedWidth else 0
      val chatTextWidth = max(measuredChatTextW, ellipsizeWidth)

      // Measure the expected content width
      val contentWidth = paddingLeft + paddingRight + textPaddingRect.left + textPaddingRect.right
      // With the status beside the text, the width is text + status + gap; for example, 200 + 50 +
      // 12 = 262 plus paddings. When the last line's right edge is 0 and the text has width, the
      // status only needs to fit within the text width.
      var measuredContentWidth = when {
        !statusbarEnabled -> contentWidth + chatTextWidth
        else -> {
          val statusWidth = when {
            chatTextWidth > 0 && info.rightIsZero ->
              // Anchor the timestamp regardless of its width
              max(chatTextWidth, binding.timestampStatus.measuredWidth + statusLeftMargin)
            else -> chatTextWidth + binding.timestampStatus.measuredWidth + statusLeftMargin
          }
          contentWidth + statusWidth
        }
      }

      // Constrain the content size to an absolute value.
      val measuredWidth = when (widthMode) {
        MeasureSpec.UNSPECIFIED -> measuredContentWidth
        MeasureSpec.EXACTLY -> widthSize
        else /*MeasureSpec.AT_MOST*/ -> min(widthSize, measuredContentWidth) // Constrain by the size of the parent
      }
      // True when the parent's limit is smaller than the full one-row estimate.
      val canBeResized = measuredWidth < measuredContentWidth // The set of constraints prevents full content expansion

      // Count only the last line of the text instead of its full width
      if (canBeResized && lastLineWidth > 0) {
        measuredContentWidth -= chatTextWidth
        measuredContentWidth += lastLineWidth
      }

      // Prevent statusbar overflow
      val statusbarIsBelow = when {
        // The status goes below only when even the last-line estimate is wider than the allowed
        // width.
        statusbarEnabled && measuredWidth < measuredContentWidth -> Layout.Alignment.ALIGN_NORMAL
        else -> Layout.Alignment.ALIGN_OPPOSITE
      }
      val shouldAdjustVerticalAlignment = alignment != statusbarIsBelow
      if (shouldAdjustVerticalAlignment) {
        alignment = statusbarIsBelow
      }
      // The helper also moves the status margins to match the chosen placement.
      val measuredHeight = when {
        alignment == Layout.Alignment.ALIGN_NORMAL -> measureStatusBelow()
        else -> measureStatusBeside()
      }
      minimumHeight = measuredHeight
      setMeasuredDimension(measuredWidth, measuredHeight)
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
  }

  public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    val info = lastLineInfo
    // Placement is re-checked only when the laid-out last line differs from the one measured, or
    // the bounds changed.
    if (lastLineWidth.toFloat() != info.width || changed) {
      var measuredHeight = bottom - top
      val measuredWidth = right - left
      // Width left for the last line beside the status
      val messageWidth = this.measuredWidth - binding.timestampStatus.measuredWidth - statusLeftMargin
      val shouldAdjustVerticalAlignment = when {
        // A last line whose right edge is 0 skips the width test and keeps the status beside it.
        !info.rightIsZero && info.width > messageWidth -> when (alignment) {
          Layout.Alignment.ALIGN_NORMAL -> false
          else -> {
            measuredHeight = measureStatusBelow()
            true
          }
        }
        else -> when (alignment) {
          Layout.Alignment.ALIGN_OPPOSITE -> false
          else -> {
            measuredHeight = measureStatusBeside()
            true
          }
        }
      }
      if (shouldAdjustVerticalAlignment) {
        // Both specs are EXACTLY, so this pass uses FrameLayout's measurement. In the nested
        // layout() call, alignment already matches, so it reaches super.onLayout instead of
        // flipping again.
        measure(
          MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
        layout(left, top, left + measuredWidth, top + measuredHeight)
      } else {
        super.onLayout(changed, left, top, right, bottom)
      }
    } else {
      super.onLayout(changed, left, top, right, bottom)
    }
  }

  /**
   * Applies the padding to the chat text instead of this view.
   *
   * @param left the padding in pixels of the left
   * @param top the padding in pixels of the top
   * @param right the padding in pixels of the right
   * @param bottom the padding in pixels of the bottom
   */
  @Suppress("unused")
  override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    // Padding goes to the text view; this view's own padding is not changed by this call and is
    // still added in the measure helpers.
    binding.chatText.setPadding(left, top, right, bottom)
  }

  @SuppressLint("SwitchIntDef")
  override fun setTextAlignment(gravity: Int) {
    // The argument is treated as a Gravity value for the text view, not as a View text-alignment
    // constant.
    binding.chatText.gravity = gravity
  }

  fun setLinkTextColor(color: Int) {
    binding.chatText.setLinkTextColor(color)
  }

  fun setMovementMethod(method: MovementMethod?) {
    binding.chatText.movementMethod = method
  }

  fun setStatusIconConfig(configId: Int) {
      binding.timestampStatus.setStatusIconConfig(configId)
  }

  fun setStatusIconConfig(config: StatusIconConfig) {
      binding.timestampStatus.setStatusIconConfig(config)
  }

  fun setStatusTextStyle(textStyle: TextStyle) {
    // Missing values in the given style fall back to the default timestamp style captured in init.
    TextStyler.applyStatusTextStyle(binding.timestampStatus, textStyle, defaultTimestampStyle)
  }

  fun setStatusbarAlignment(gravity: Int) {
    binding.timestampStatus.setAlignment(gravity)
  }

  /** These calls are not handled by this view. */
  fun setAccessibilityId(forId: Int) = Unit
  fun setDefaultTimestampStyle(defaultTimestampStyle: TimestampStyle) = Unit
  fun setTimestampStyle(timestampStyle: TimestampStyle) =  Unit
}
