/*
 * Shows a labelled question row by inflating item_enter_question into this FrameLayout. The
 * constructor reads the title, hint and right-icon flag from XML attributes, and onFinishInflate
 * later finds the child views and applies those values. Until onFinishInflate runs, every setter
 * does nothing and getAnswerStr returns an empty string.
 */
package net.melbenix.drivier.modles.sericuits.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class QuestionView extends FrameLayout{
    ImageView iv_right;
    TextView tvQuestionTitle;
    TextView tvQuestion;
    EditText etAnswer;

    private String title, hint;
    private boolean isShowRight = true;
    private View mView;
    private LayoutInflater inflater;


    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
        // With a null root, the inflated layout's own layout_ attributes are not applied, so
        // addView gives it FrameLayout's default params.
        mView = inflater.inflate(R.layout.item_enter_question, null);
        addView(mView);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.QuestionView);
        // Values are read by position 0, 1 and 2 in the QuestionView styleable, so reordering its
        // attrs swaps what lands in title, hint and isShowRight; a missing flag defaults to true.
        title = mTypedArray.getString(0);
        hint = mTypedArray.getString(1);
        isShowRight = mTypedArray.getBoolean(2, true);
        mTypedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvQuestionTitle = (TextView) mView.findViewById(R.id.tv_question_title);
        tvQuestion = (TextView) mView.findViewById(R.id.tv_question);
        etAnswer = (EditText) mView.findViewById(R.id.et_answer);
        iv_right = (ImageView) mView.findViewById(R.id.iv_right);
        setQuestionTitle(title);
        setQuestionHint(hint);
        // INVISIBLE rather than GONE keeps the icon's space, so the row keeps the same width
        // either way.
        if (isShowRight){
            iv_right.setVisibility(VISIBLE);
        }else {
            iv_right.setVisibility(INVISIBLE);
        }
    }

    public String getAnswerStr(){
        return etAnswer != null ? etAnswer.getText().toString() : "";
    }

    public void setQuestionTitle(String title){
        if (tvQuestionTitle != null){
            // Concatenating with an empty string turns a null title into the text "null".
            tvQuestionTitle.setText(""+title);
        }
    }

    public void setQuestion(String question){
        if (tvQuestion != null){
            tvQuestion.setText(question + "");
        }
    }

    /**
     * The hint goes on the question text, not on the answer field.
     */
    public void setQuestionHint(String hint){
        if (tvQuestion != null){
            tvQuestion.setHint(hint);
        }
    }
    public void setClickListen(OnClickListener onClickListen){
        if (tvQuestion != null){
            tvQuestion.setOnClickListener(onClickListen);
        }
    }

}
