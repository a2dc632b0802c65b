/*
 * Turns the dashboard's category array into grid cells, each showing one label, and uses the array
 * position as the item id.
 */
package ans.myapp.latest2017whatsAppstatus.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ans.myapp.latest2017whatsAppstatus.R;

class Adpter_Status extends BaseAdapter
{
    Context context;
    String[] status;
    /**
     * This inflater belongs to this instance and to the activity that built it.
     */
    private LayoutInflater inflater = null;

    public Adpter_Status(Activity_Dashboard mainActivity, String[] status)
    {
        context = mainActivity;
        this.status = status;
        // The inflater comes from the activity's context, so cells take on the activity's theme.
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount()
    {
        return status.length;
    }

    public Object getItem(int position)
    {
        return status[position];
    }

    public long getItemId(int position)
    {
        return position;
    }

    public class Holder
    {
        TextView tv;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built per call and never attached as a view tag, and each call inflates a
        // new cell rather than reusing convertView.
        Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.adpter_dashboard, null);
        holder.tv = rowView.findViewById(R.id.tv_status);
        holder.tv.setText(status[position]);
        return rowView;
    }
}
