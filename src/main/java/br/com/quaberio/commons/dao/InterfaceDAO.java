package br.com.quaberio.commons.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.quaberio.commons.modelos.EntityInterface;
import br.com.quaberio.commons.utils.AndroidUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Define os método mais comuns na DAO, para esta faz a implementação somente dos métodos que são
 * mais genérico como, insert, delete, update, getByID, etc. Define o objeto (T) e o tipo de
 * ID dele (ID)
 * 
 * @param <T>
 * @param <ID>
 */
public abstract class InterfaceDAO<T extends EntityInterface, ID extends Serializable> {

	/**
	 * Helper para prover o banco para DAO.
	 */
	protected static SQLiteOpenHelper db;

	/**
	 * Só existe se os DAO's setarem primeiro o banco.
	 * @param db que deve ser passado pelo onCreate().
	 */
	protected InterfaceDAO(SQLiteOpenHelper db) {
		// The helper is static and shared by every DAO. Only the first constructor call stores it,
		// so a later DAO built with a different helper still uses the first one.
		if (InterfaceDAO.db == null) {
			InterfaceDAO.db = db;
		}
	}

	/**
	 * Baseado no SQLiteOpenHelper.
	 * @return banco cursor
	 *         do android util.
	 */
	public synchronized SQLiteDatabase getDataBase() {
		// This asks the shared helper for a writable database on every call. The lock is on this
		// DAO instance, not on the helper.
		return db.getWritableDatabase();
	}

	/**
	 * Baseado no identificar dentro do VO gera o identificador antes de inserir...
	 * @param vo
	 * @return id do novo registro.
	 */
	public long insert(final T vo) {
		ContentValues cv = new ContentValues();
		// The id is generated only when the entity asks for it. This must happen before
		// populateContentValues so that the new id goes into the row.
		if (vo.gerarId()) {
			vo.setId(AndroidUtils.gerarIdentificador());
		}
		populateContentValues(cv, vo);
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
		return getDataBase().insert(getTableName(), null, cv);
	}

	/**
	 * Expecialista insercao prepare
	 * @param vo
	 * @return id do registro que se incluiu
	 */
	public long insertPrepare(T vo) {
		// prepareInsert runs before the id is generated and before the values are copied, so any
		// field it changes is saved.
		vo.prepareInsert();

		return insert(vo);
	}

	/**
	 * Delete.
     * @param vo
	 * @return Total de linhas que foram deletadas.
	 */
	public long delete(final T vo) {
		// The id is matched by its toString() text. A null id throws NullPointerException.
		return getDataBase().delete(getTableName(), getColumnIdName() + "=?", new String[] { vo.getId().toString() });
	}

	/**
	 * Realiza o update.
	 * @param vo
	 * @return identificar alterado.
	 */
	public long update(T vo) {
		ContentValues cv = new ContentValues();
		populateContentValues(cv, vo);
		// SQLiteDatabase.update returns the number of rows changed, so 0 means no row had this id.
		return getDataBase().update(getTableName(), cv, getColumnIdName() + "=?", new String[] { vo.getId().toString() });
	}

	/**
	 * Realiza o update porem preparando o objeto que sera atualizado.
	 * @param vo
	 * @return identificar alterado.
	 */
	public long updatePrepare(T vo) {
		vo.prepareUpdate();

		return update(vo);
	}

	/**
	 * Procura o objeto pelo identificador.
	 * @param id
	 * @return objeto relacionado com o ID passado.
	 */
	public T getByID(final ID id) {
		Cursor cursor = null;

		try {
			cursor = getDataBase().query(getTableName(), getColumNames(), getColumnIdName() + "=?",
					new String[] { id.toString() }, null, null, null);
			T toReturn = null;
			// Only the first matching row is read. With no match the result is null.
			if (cursor.moveToFirst()) {
				toReturn = getFromCursor(cursor);
			}
			return toReturn;
		} finally {
			// The finally block closes the cursor even when getFromCursor throws.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}

	/**
	 * Metodo usado para gerar todos os itens da tabela.
	 * @return List T.
	 */
	public List<T> getAll() {
		Cursor cursor = null;

		try {
			// The table and order column names are joined into the SQL text, so the subclass must
			// return plain column and table identifiers.
			cursor = getDataBase().rawQuery("Select * From " + getTableName() + " Order by "
					+ getColumnOrderDefault(), null);
			List<T> toReturn = new ArrayList<T>();
			while (cursor.moveToNext()) {
				T toInsert = getFromCursor(cursor);

				toReturn.add(toInsert);
			}
			return toReturn;
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}

	/**
	 * Metodo usado para gerar apenas um item da tabela baseado na ordem padrao.
	 * @return primeiro objeto da tabela ou null.
	 */
	public T getFirst() {
		Cursor cursor = null;

		try {
			// The limit "1" returns at most one row in the default order. An empty table gives
			// null.
			cursor = getDataBase().query(getTableName(), getColumNames(), null, null, null, null, getColumnOrderDefault(),
					"1");
			T toReturn = null;
			if (cursor.moveToFirst()) {
				toReturn = getFromCursor(cursor);
			}
			return toReturn;
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}

	/**
	 * Carrega um POJO baseado em um cursor, tambem helper para facilitar a construcao da DAO.
	 * @param cursor vindo do Select
	 * @return POJO.
	 */
	protected abstract T getFromCursor(Cursor cursor);

	/**
	 * Popula o content values para inserir na tabela do banco.
	 * 
	 * @param cv
	 *            a ser populado
	 * @param vo
	 *            origem dos dados
	 */
	protected abstract void populateContentValues(ContentValues cv, T vo);

	/**
	 * Devolve o nome das colunas usadas pelo cursor a cada item do result set do select.
	 * @return nome das colunas.
	 */
	protected abstract String[] getColumNames();

	/**
	 * Recebe nome da tabela.
	 * @return nome tabela.
	 */
	protected abstract String getTableName();

	/**
	 * Recebe o nome do identificar da tabela.
	 * @return id.
	 */
	protected abstract String getColumnIdName();
        
	/**
	 * Recebe o nome da coluna por omissao para o order by 
	 * @return nome do order by
	 */
	protected abstract String getColumnOrderDefault();
}
