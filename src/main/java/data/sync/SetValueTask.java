/*
 * Performs one set of a value at a path on a repository. It logs the write and resolves
 * server-generated placeholders against the current value. It then applies the write locally under
 * a fresh write id, sends it over the connection, and finally aborts and reruns the transactions
 * that touch that path.
 */
package data.sync;

import id.AbortVisitor;
import id.DbPath;
import id.Repository;
import id.ServerValueResolver;
import id.SetCompletion;
import id.ValueSource;

import java.util.ArrayList;
import java.util.HashMap;

import ld.NodeTree;
import ld.ValuePair;
import ld.VisitorWrapper;

import od.DebugLog;

import pd.DataNode;

public final class SetValueTask implements Runnable
{
	public final DbReference tree;
	public final DataNode newValue;
	public final ValuePair completion;

	public SetValueTask(DbReference tree, DataNode newValue, ValuePair completion) {
		this.completion = completion;
		this.tree = tree;
		this.newValue = newValue;
	}

	@Override public final void run()
	{
		// Through the first XmlStreamWriter constructor's layout, nodes holds the repository and
		// writer holds the path.
		XmlStreamWriter tree = this.tree;
		Repository repo = (Repository)tree.nodes;
		DbPath path = (DbPath)tree.writer;
		DbReference.WriteListener listener = (DbReference.WriteListener)this.completion.second;
		DebugLog log = repo.operationLog;
		if(log.isEnabled())
		{
			log.debug("set: " + path, null, new Object[] {});
		}

		log = repo.dataLog;
		DataNode value = this.newValue;
		if(log.isEnabled())
		{
			log.debug("set: " + path + " " + value, null, new Object[] {});
		}

		// Server values come from the repository clock; deferred placeholders in the new value are
		// replaced using them, with the existing node as the source.
		HashMap map = ServerValueResolver.generateServerValues(repo.clock);
		DataNode existing = repo.syncTree.currentValue(path, new ArrayList());
		ValueSource.OfNode source = new ValueSource.OfNode(existing);
		DataNode resolved = ServerValueResolver.resolveDeferred(value, source, map);
		// Post-increment: if nextWriteId is 7, this write gets id 7 and the next write gets 8; the
		// same id links the local overwrite to its completion handler.
		long writeId = repo.nextWriteId;
		repo.nextWriteId = writeId + 1L;
		repo.postEvents(repo.syncTree.applyOverwrite(path, value, resolved, writeId, true));
		// The original value, not the resolved one, goes to the connection under the "p" action.
		repo.connection.send("p", path.asList(), value.getValue(true), null, new SetCompletion(repo, path, writeId, listener));
		DbPath affected = repo.ancestorTransactionNode(path).getPath();
		if(repo.transactionLog.isEnabled())
		{
			repo.operationLog.debug("Aborting transactions for path: " + path + ". Affected: " + affected, null, new Object[] {});
		}

		NodeTree subtree = repo.transactionTree.subtree(path);
		NodeTree listNode = subtree;
		// Abort transactions on every ancestor, then on the subtree itself
		while(true)
		{
			listNode = listNode.parent;
			if(listNode == null)
			{
				break;
			}

			// Ancestors are aborted with code -9 first, then the subtree and its descendants; only
			// after all aborts are transactions at the affected path rerun.
			repo.abortTransactions(listNode, -9);
		}

		repo.abortTransactions(subtree, -9);
		AbortVisitor visitor = new AbortVisitor(repo);
		subtree.forEachDescendant(new VisitorWrapper(visitor, false));
		repo.rerunTransactions(affected);
	}
}
