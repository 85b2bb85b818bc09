/*
 * Feeds a question picker with only the questions not yet chosen. Every count, item and id is
 * worked out again from questions minus the set of selectedQuestions, so changing either list
 * shifts positions at once. Open dropdown rows show a question's content in an inflated row view.
 * The closed view shows it in a SignUpQuestionSelectedItem marked as selected.
 */
package app.signup2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class QuestionAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList selectedQuestions;
    public List<Question> questions;

    public QuestionAdapter(Context context) {
        this.context = context;
        this.questions = CollectionsKt.emptyList();
        this.selectedQuestions = new ArrayList();
    }

    public final List<Question> getFilteredQuestions() {
        // Drops every question equal to a selected one and rebuilds the list on each call. For
        // example, questions [A, B, C] with [B] selected give [A, C], so position 1 is C.
        return CollectionsKt.minus(this.questions, CollectionsKt.toSet(this.selectedQuestions));
    }

    @Override
    public int getCount() {
        return this.getFilteredQuestions().size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView==null) {
            // Inflated only when there is no row to reuse; a reused row keeps its layout and only
            // its text changes.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.view_dropdown_item, parent, false);
        }
        View view = convertView.findViewById(R.id.dropdown_item_name);
        ((TextView)view).setText(((Question) this.getItem(position)).getContent());
        return convertView;
    }

    @Override
    public Object getItem(int index) {
        return this.getFilteredQuestions().get(index);
    }

    @Override
    public long getItemId(int index) {
        String object = this.getFilteredQuestions().get(index).getQuestionId();
        // The id is the hash of the question id, or 0 when that is null, so two questions with no
        // id share the same id.
        return object != null ? (long)object.hashCode() : 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View questionLayout = convertView;
        if (convertView==null) {
            // Builds a new item only when none is offered for reuse; a reused view is cast to this
            // item type below.
            questionLayout = new SignUpQuestionSelectedItem(this.context, null);
        }
        Question question = (Question) this.getItem(position);
        SignUpQuestionSelectedItem signUpQuestionSelectedItem = (SignUpQuestionSelectedItem) questionLayout;
        String content = question.getContent();
        if (content == null) {
            content = "";
        }
        signUpQuestionSelectedItem.setLabel(content);
        // Always marked as selected, since this view shows the question already picked.
        signUpQuestionSelectedItem.setItemSelected(true);
        return questionLayout;
    }
}
